package com.garnolor.android.common.usecase.executor

import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.usecase.UseCaseWithoutCoroutines

/**
 * Responsible for executing use cases.
 *
 * See the [ThinrUseCaseExecutor] for an implementation based on [de.mobilej.thinr.Thinr]
 */
interface UseCaseExecutor {

    /**
     * Executes an usecase.
     */
    fun <P, R> execute(useCase: UseCaseWithoutCoroutines<P, R>, value: P)

    /**
     * Runs a use case whose input is Unit.
     */
    fun <R> executeWithoutInput(useCase: UseCaseWithoutCoroutines<Unit, R>)

    /**
     * Executes an usecase; with [unique] set, the execution gets a name of its own
     */
    fun <P, R> execute(useCase: UseCaseWithoutCoroutines<P, R>, value: P, unique: Boolean)

    /**
     * Collects result handlers per use case and creates a [UseCaseExecutor] which is bound to a lifecycle
     */
    interface ExecutorBuilder {
        fun <P, R> withHandler(useCase: UseCaseWithoutCoroutines<P, R>, handler: ExecutorCallback<R>): ExecutorBuilder

        fun <P, R> withHandlerFun(useCase: UseCaseWithoutCoroutines<P, R>, handlerFun: (R) -> Unit): ExecutorBuilder

        fun forLifecycle(lifecycleOwner: LifecycleOwner): UseCaseExecutor

        object ExecutorBuilderDefaults {

            /**
             * Shared body for implementations: wraps the function as an ExecutorCallback and
             * registers it through withHandler.
             */
            fun <P, R> withHandlerFun(builder: ExecutorBuilder, useCase: UseCaseWithoutCoroutines<P, R>, handlerFun: (R) -> Unit): ExecutorBuilder {
                return builder.withHandler(useCase, handlerFun.asExecutorCallback())
            }
        }
    }

    object UseCaseExecutorDefaults {

        /**
         * Shared default: runs the use case with Unit as its input.
         */
        fun <R> executeWithoutInput(executor: UseCaseExecutor, useCase: UseCaseWithoutCoroutines<Unit, R>) {
            executor.execute(useCase, Unit)
        }

        /**
         * Shared default: the two-argument execute is always a non-unique run.
         */
        fun <P, R> execute(executor: UseCaseExecutor, useCase: UseCaseWithoutCoroutines<P, R>, value: P) {
            executor.execute(useCase, value, false)
        }
    }
}
