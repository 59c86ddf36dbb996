/*
 * Checks that CrashAttachmentHandler attaches to a crash report the file named after the report id
 * in AttachmentStorage's directory. A file with text becomes one attachment carrying its name and
 * bytes. An empty file or a missing file gives null rather than an empty list.
 */
package com.garnolor.android.common.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.garnolor.android.common.tracking.appcenter.AttachmentStorage;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashAttachmentHandlerTest {

    @Test
    public void aCrashReportCarriesItsStoredAttachmentAndNoneWhenItIsEmptyOrMissing() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        CrashAttachmentHandler handler = new CrashAttachmentHandler(app);
        // r1.txt holds text for report r1, and r2.txt below is created empty.
        try (FileWriter writer = new FileWriter(new File(AttachmentStorage.INSTANCE.getDirectory(app), "r1.txt"))) {
            writer.write("last screen: search");
        }
        new File(AttachmentStorage.INSTANCE.getDirectory(app), "r2.txt").createNewFile();

        Iterator<ErrorAttachmentLog> attachments = handler.getErrorAttachments(report("r1")).iterator();
        ErrorAttachmentLog attachment = attachments.next();
        assertEquals("r1.txt", attachment.getFileName());
        // The attachment data are the file's bytes, read back here as UTF-8.
        assertEquals("last screen: search", new String(attachment.getData(), StandardCharsets.UTF_8));
        // Exactly one attachment is produced for r1.
        assertEquals(false, attachments.hasNext());
        // r2 has an empty file and r3 has none, and both give null.
        assertNull(handler.getErrorAttachments(report("r2")));
        assertNull(handler.getErrorAttachments(report("r3")));
    }

    private static ErrorReport report(String id) {
        ErrorReport report = new ErrorReport();
        report.setId(id);
        return report;
    }
}
