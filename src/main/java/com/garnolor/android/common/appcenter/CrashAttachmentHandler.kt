/*
 * Hooks into App Center crash reporting to add a per-report text file to each crash report and to
 * remove that file once the report is sent. getErrorAttachments reads "<report id>.txt" from the
 * attachment directory, and onSendingSucceeded deletes a file of the same name from the crash log
 * storage directory.
 */
package com.garnolor.android.common.appcenter

import android.content.Context
import com.garnolor.android.common.tracking.appcenter.AttachmentStorage
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.Logger
import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport
import java.io.File

/**
 * Class to attach files to an app center crash.
 */
class CrashAttachmentHandler(private val context: Context) : AbstractCrashesListener() {

    override fun getErrorAttachments(report: ErrorReport): Iterable<ErrorAttachmentLog>? {
        try {
            val attachmentsDirectory = AttachmentStorage.getDirectory(context)
            // This name must match the one built in onSendingSucceeded() for the same report.
            val attachmentFileName = "${report.id}.txt"
            val attachmentFile = File(attachmentsDirectory, attachmentFileName)
            val attachmentText = com.microsoft.appcenter.utils.storage.FileManager.read(attachmentFile)
            // Empty text yields no attachment; null here and after any caught exception means the
            // report is sent without attachments.
            if (!CommonUtils.isEmptyText(attachmentText)) {
                return listOf(ErrorAttachmentLog.attachmentWithText(attachmentText, attachmentFileName))
            }
        } catch (e : Exception) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error while attaching file to crash log", e)
        }
        return null
    }

    /**
     * Returning false lets crash reports be sent without asking the user first.
     */
    override fun shouldAwaitUserConfirmation(): Boolean {
        return false
    }

    @Override
    override fun onSendingSucceeded(appCenterErrorLog : ErrorReport?) {
        // A null report is ignored, and a failed delete is only logged.
        appCenterErrorLog?.let {
            try {
                val file = File(com.microsoft.appcenter.crashes.utils.ErrorLogHelper.getErrorStorageDirectory(), "${appCenterErrorLog.id}.txt")
                com.microsoft.appcenter.utils.storage.FileManager.delete(file)
            } catch (e :Exception) {
                Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Couldn't delete crash context file", e)
            }
        }
    }
}
