package com.garnolor.android.common.tracking.logzio

import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.getClassTag
import io.logz.sender.k

/**
 * Forwards the sender's own log output to the app Logger; the throwable variants keep the stack
 * trace.
 */
internal class LogzioSenderLogger : k {

    override fun a(msg: String) {
        Logger.logError(getClassTag(this), msg)
    }

    override fun b(msg: String, e: Throwable) {
        Logger.logErrorThrowable(getClassTag(this), msg, e)
    }

    override fun c(msg: String) {
        Logger.logWarning(getClassTag(this), msg)
    }

    override fun d(msg: String) {
        Logger.logInfo(getClassTag(this), msg)
    }

    override fun e(msg: String, e: Throwable) {
        Logger.logWarningThrowable(getClassTag(this), msg, e)
    }
}
