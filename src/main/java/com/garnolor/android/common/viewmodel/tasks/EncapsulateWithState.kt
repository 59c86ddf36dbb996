package com.garnolor.android.common.viewmodel.tasks

import androidx.lifecycle.LiveData

/**
 * Runs the task on the given executor and keeps its latest result as the LiveData's state.
 */
fun <Result> OneTimeTask<Result>.encapsulateWithState(taskExecutor: TaskExecutor): LiveData<Result> =
    LiveDataCallback<Result>().also { executeOn(taskExecutor, it) }
