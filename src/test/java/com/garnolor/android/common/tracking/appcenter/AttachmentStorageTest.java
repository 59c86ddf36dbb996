/*
 * Checks that AttachmentStorage returns a directory named attachments under the app's files
 * directory and creates it again when it is missing. The test deletes the directory between two
 * calls, so the directory must be created on each call and not only once.
 */
package com.garnolor.android.common.tracking.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttachmentStorageTest {

    @Test
    public void attachmentDirectoryIsCreatedAgainAfterItWasRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        File dir = AttachmentStorage.INSTANCE.getDirectory(app);
        assertEquals(new File(app.getFilesDir(), "attachments"), dir);
        assertTrue(dir.isDirectory());

        // File.delete succeeds on a directory only when it is empty, so this also shows that the
        // first call left nothing inside.
        assertTrue(dir.delete());
        assertTrue(AttachmentStorage.INSTANCE.getDirectory(app).isDirectory());
    }
}
