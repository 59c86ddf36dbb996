/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it stores the
 * exception through App Center's wrapper exception manager and writes the DiagnosticReport text to
 * the attachments directory under the returned error id. It then hands the crash to the handler
 * that was the default when it was constructed.
 */
package com.garnolor.android.common.tracking.appcenter

import android.content.Context
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import com.microsoft.appcenter.crashes.WrapperSdkExceptionManager
import com.microsoft.appcenter.crashes.utils.ErrorLogHelper
import com.microsoft.appcenter.utils.storage.FileManager
import java.io.File

class CrashReportHandler(private val crashContext: DiagnosticReport, private val context: Context) : Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction, so it chains to whichever handler was installed before install
     * ran.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val errorId = WrapperSdkExceptionManager.saveWrapperException(thread, exception, ErrorLogHelper.getModelExceptionFromThrowable(exception), null)
            // A null error id means no report file is written.
            errorId?.toString()?.let { saveCrashReport(it) }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error while saving crash files", e)
        }
        // Hand the exception on to the previously installed default handler.
        defaultHandler?.uncaughtException(thread, exception)
    }

    private fun saveCrashReport(errorId: String) {
        FileManager.write(File(AttachmentStorage.getDirectory(context), "$errorId.txt"), crashContext.buildReport())
    }

    companion object {
        @JvmStatic
        fun install(crashContext: DiagnosticReport, context: Context) {
            // Skips installing when a CrashReportHandler is already the default, so repeated calls
            // do not wrap one inside another.
            if (Thread.getDefaultUncaughtExceptionHandler() !is CrashReportHandler) {
                Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(crashContext, context))
            }
        }
    }
}
