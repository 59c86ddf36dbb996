package com.garnolor.android.common.viewmodel

import com.garnolor.android.common.viewmodel.tasks.ScopedTaskExecutor
import com.garnolor.android.common.viewmodel.tasks.TaskExecutor

object TaskExecutorModule {
    /** A new executor each call, since its owner stops it. */
    @JvmStatic
    fun getDefaultTaskExecutor(): TaskExecutor = ScopedTaskExecutor()
}
