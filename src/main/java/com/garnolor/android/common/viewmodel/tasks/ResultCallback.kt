/*
 * Receives a task's result value once the executor delivers it.
 */
package com.garnolor.android.common.viewmodel.tasks

interface ResultCallback<Result> {
    fun onResult(value: Result)
}
