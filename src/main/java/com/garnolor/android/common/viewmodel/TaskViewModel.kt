package com.garnolor.android.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garnolor.android.common.viewmodel.tasks.OneTimeTask
import com.garnolor.android.common.viewmodel.tasks.TaskExecutor
import com.garnolor.android.common.viewmodel.tasks.encapsulateWithState

/**
 * Base-class for ViewModels that run OneTimeTasks; their executor is stopped when the ViewModel is cleared.
 */
open class TaskViewModel : ViewModel() {

    protected val taskExecutor: TaskExecutor = TaskExecutorModule.getDefaultTaskExecutor()

    override fun onCleared() {
        super.onCleared()

        // Called after super so the executor stops last.
        taskExecutor.stop()
    }

    /**
     * Hands this ViewModel's executor to the task, and onCleared stops that executor.
     */
    fun <Result> OneTimeTask<Result>.toLiveData(): LiveData<Result> =
        encapsulateWithState(taskExecutor)
}
