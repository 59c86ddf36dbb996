/*
 * Runs each task body as a coroutine launched in the given scope. The default, MainScope, runs
 * callbacks on the main thread. stop cancels the scope, which cancels running tasks and keeps
 * later launches from running.
 */
package com.garnolor.android.common.viewmodel.tasks

import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ScopedTaskExecutor(private val scope: CoroutineScope = MainScope()) : TaskExecutor {
    override fun <Result> execute(task: Task<Result>, callback: ResultCallback<Result>): Job {
        return scope.launch {
            Logger.logInfo(ClassTagUtil.getClassTag(this), "launching a coroutine task: $task")
            task.task(callback)
        }
    }

    override fun stop() {
        scope.cancel()
    }

    companion object {
        /**
         * shared is a single instance, so calling stop on it cancels tasks for every caller.
         */
        @JvmField
        val shared = ScopedTaskExecutor(MainScope())
    }
}
