/*
 * Runs use cases as Thinr background tasks and passes each result, on the main thread, to the
 * callback registered for the use case's class tag. It observes its lifecycle owner and forwards
 * pause and resume to Thinr under componentTag. On resume it also supplies the handler that routes
 * results. The use case and its input travel as one Pair. The background step returns the use case
 * beside its result, so the handler can find the matching callback.
 */
package com.garnolor.android.common.usecase.executor.thinr

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.garnolor.android.common.usecase.UseCaseWithoutCoroutines
import com.garnolor.android.common.usecase.executor.ExecutorCallback
import com.garnolor.android.common.usecase.executor.UseCaseExecutor
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.UseCaseExecutorDefaults
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import kotlin.Pair

/**
 * This class is a [UseCaseExecutor] executing use cases based on the [de.mobilej.thinr.Thinr] framework
 */
internal class ThinrUseCaseExecutor(
        val context: Context,
        val handlers: Map<String, ExecutorCallback<*>>, lifecycleOwner: LifecycleOwner,
        val componentTag: String = ClassTagUtil.getClassTag(lifecycleOwner) + "ComponentTag"
) : UseCaseExecutor, LifecycleObserver {

    /**
     * Registering in init starts pause and resume delivery as soon as the executor is built. An
     * owner that is already resumed gets ON_RESUME replayed, so the result handler is installed
     * right away.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    interface InternalResultHandler<ReturnValue> {
        fun handle(result: Pair<UseCaseWithoutCoroutines<*, ReturnValue>, ReturnValue>)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        de.mobilej.thinr.Thinr.onPause(componentTag)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        de.mobilej.thinr.Thinr.onResume(componentTag, object : InternalResultHandler<Any?> {
            override fun handle(result: Pair<UseCaseWithoutCoroutines<*, Any?>, Any?>) {

                val useCase = result.first

                val value = result.second

                // The key is built with the same class tag as ThinrExecutorBuilder.withHandler.
                // The as? cast yields null when no entry exists, which leads to the warning branch
                // instead of an exception.
                val handler = handlers[ClassTagUtil.getClassTag(useCase)] as? ExecutorCallback<Any?>

                if (handler != null) {
                    handler.onResult(value)
                } else {
                    Logger.logWarning(ThinrExecutorTag.tag, "received ${result.second} for the following useCase: ${result.first} that doesn't have a ResultHandler registered")
                }
            }
        })
    }

    override fun <P, R> execute(useCase: UseCaseWithoutCoroutines<P, R>, value: P) {
        UseCaseExecutorDefaults.execute(this, useCase, value)
    }

    override fun <R> executeWithoutInput(useCase: UseCaseWithoutCoroutines<Unit, R>) {
        UseCaseExecutorDefaults.executeWithoutInput(this, useCase)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <P, R> execute(useCase: UseCaseWithoutCoroutines<P, R>, value: P, unique: Boolean) {

        // With unique set, the current milliseconds are appended to the class tag, so two calls in
        // different milliseconds get different task names. Without it, every call for the same use
        // case class shares one name.
        val uniqueName = ClassTagUtil.getClassTag(useCase) + (if (unique) "${System.currentTimeMillis()}" else "")

        de.mobilej.thinr.Thinr.task(context, uniqueName, InternalResultHandler::class.java, Pair::class.java)
                .inBackground { _, pair, _ ->
                    val useCasePair = pair as Pair<UseCaseWithoutCoroutines<P, R>, P>
                    val executedUseCase = useCasePair.first
                    // Returning the use case with its result is what lets the resume handler find
                    // the callback by class tag.
                    Pair(executedUseCase, executedUseCase.execute(useCasePair.second))
                }
                .endsOnMain { resultHandler, result ->
                    (resultHandler as InternalResultHandler<R>).handle(result as Pair<UseCaseWithoutCoroutines<*, R>, R>)
                }
                .execute(Pair(useCase, value), componentTag)
    }
}
