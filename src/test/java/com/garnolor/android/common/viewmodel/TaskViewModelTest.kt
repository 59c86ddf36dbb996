/*
 * Checks how TaskViewModel turns a OneTimeTask into LiveData. A task may report several results,
 * and each one reaches the observer in order once the main looper runs. After onCleared, a newly
 * loaded task delivers nothing to its observer.
 */
package com.garnolor.android.common.viewmodel

import android.app.Application
import android.os.Looper
import com.garnolor.android.common.viewmodel.tasks.OneTimeTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskViewModelTest {

    /**
     * Wraps toLiveData and onCleared in methods the test can call, so it can load tasks and clear
     * the model directly.
     */
    private class Model : TaskViewModel() {
        fun load(task: OneTimeTask<String>) = task.toLiveData()
        fun clear() = onCleared()
    }

    @Test
    fun everyResultOfATaskReachesItsLiveDataAndNoTaskRunsOnceTheModelIsCleared() {
        val model = Model()
        val values = mutableListOf<String>()
        model.load(OneTimeTask { it.onResult("pending"); it.onResult("done") }).observeForever { values.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pending", "done"), values)

        model.clear()
        // The same values list is reused, so any result from this task after clearing would show
        // up as a third entry.
        model.load(OneTimeTask { it.onResult("late") }).observeForever { values.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pending", "done"), values)
    }
}
