/*
 * Initializes WorkManager with a default configuration on the first request, under a lock, then
 * returns its instance.
 */
package com.garnolor.android.common.util

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

object WorkManagerHolder {

    private var workManagerInitialized = false

    @JvmStatic
    @Synchronized
    fun getWorkManager(context: Context): WorkManager {
        if (!workManagerInitialized) {
            try {
                WorkManager.initialize(context, Configuration.Builder().build())
            } catch (e: IllegalStateException) {
                Logger.logVerbose(ClassTagUtil.getClassTag(this), "WorkManager already initialized: ${e.message}")
            }
            workManagerInitialized = true
        }
        return WorkManager.getInstance()!!
    }
}
