/*
 * Collects result handlers keyed by each use case's class tag and hands that map to a
 * ThinrUseCaseExecutor bound to a lifecycle owner. The executor gets this same map instance and
 * looks results up by the same tag.
 */
package com.garnolor.android.common.usecase.executor.thinr

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.usecase.UseCaseWithoutCoroutines
import com.garnolor.android.common.usecase.executor.ExecutorCallback
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.ExecutorBuilder
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.ExecutorBuilder.ExecutorBuilderDefaults
import com.garnolor.android.common.util.ClassTagUtil

class ThinrExecutorBuilder(val context: Context) : ExecutorBuilder {

    private val handlers = HashMap<String, ExecutorCallback<*>>();

    override fun <P, R> withHandler(useCase: UseCaseWithoutCoroutines<P, R>, handler: ExecutorCallback<R>): ThinrExecutorBuilder {
        // A second handler for a use case with the same class tag replaces the first, since the
        // map holds one callback per tag.
        handlers.put(ClassTagUtil.getClassTag(useCase), handler)
        return this
    }

    override fun <P, R> withHandlerFun(useCase: UseCaseWithoutCoroutines<P, R>, handlerFun: (R) -> Unit): ExecutorBuilder {
        return ExecutorBuilderDefaults.withHandlerFun(this, useCase, handlerFun);
    }

    override fun forLifecycle(lifecycleOwner: LifecycleOwner): UseCaseExecutor {
        return ThinrUseCaseExecutor(context, handlers, lifecycleOwner)
    }
}
