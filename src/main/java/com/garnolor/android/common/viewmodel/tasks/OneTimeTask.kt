/*
 * Wraps a suspending body and hands itself, with a callback, to a TaskExecutor that runs it.
 */
package com.garnolor.android.common.viewmodel.tasks

class OneTimeTask<Result>(task: suspend (ResultCallback<Result>) -> Unit) : Task<Result>(task) {
    fun executeOn(taskExecutor: TaskExecutor, callback: ResultCallback<Result>) {
        taskExecutor.execute(this, callback)
    }
}
