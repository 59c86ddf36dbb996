/*
 * Forwards the Logz.io sender's status messages to the app Logger under this class's tag, mapping
 * each level to the matching Logger call. LogzioReporter installs it through setReporter.
 */
package com.garnolor.android.common.tracking.logzio

import android.util.Log
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.getClassTag
import io.logz.sender.SenderStatusReporter

internal class LogzioSenderLogger : SenderStatusReporter {

    override fun error(msg: String) {
        Logger.logError(getClassTag(this), msg)
    }

    override fun error(msg: String, e: Throwable) {
        Logger.logErrorThrowable(getClassTag(this), msg, e)
    }

    override fun warning(msg: String) {
        Logger.logWarning(getClassTag(this), msg)
    }

    override fun info(msg: String) {
        Logger.logInfo(getClassTag(this), msg)
    }

    override fun warning(msg: String, e: Throwable) {
        Logger.logWarningThrowable(getClassTag(this), msg, e)
    }

    override fun info(msg: String, e: Throwable) {
        // No info-with-throwable Logger call is used here, so the stack trace is appended to the
        // message after a newline.
        Logger.logInfo(getClassTag(this), msg + "\n" + Log.getStackTraceString(e))
    }
}
