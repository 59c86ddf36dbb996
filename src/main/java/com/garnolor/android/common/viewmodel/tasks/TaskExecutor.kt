/*
 * Runs each task as a Job, passing its result to a callback.
 */
package com.garnolor.android.common.viewmodel.tasks

import kotlinx.coroutines.Job

interface TaskExecutor {
    fun <Result> execute(task: Task<Result>, callback: ResultCallback<Result>): Job

    fun stop()
}
