/*
 * Caches the attachments folder under the app's files directory and creates it again when it is
 * missing.
 */
package com.garnolor.android.common.tracking.appcenter

import android.content.Context
import com.microsoft.appcenter.utils.storage.FileManager
import java.io.File

object AttachmentStorage {
    private var attachmentsDir: File? = null

    private fun createDirectory(context: Context): File {
        val dir = File(context.filesDir, "attachments")
        FileManager.mkdir(dir.absolutePath)
        attachmentsDir = dir
        return dir
    }

    fun getDirectory(context: Context): File {
        // The cached File is reused only while it still exists on disk.
        return if (attachmentsDir == null) createDirectory(context) else if (!attachmentsDir!!.exists()) createDirectory(context) else attachmentsDir!!
    }
}
