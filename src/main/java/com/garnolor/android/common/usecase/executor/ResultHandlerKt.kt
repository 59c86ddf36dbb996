/*
 * Wraps a Kotlin function as an ExecutorCallback that passes each result to it.
 */
package com.garnolor.android.common.usecase.executor

fun <R> ((R) -> Unit).asExecutorCallback() : ExecutorCallback<R> {
    return ExecutorCallback<R> { params ->
        this.invoke(params)
    }
}
