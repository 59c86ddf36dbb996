/*
 * Checks that PreferencesHelper objects opened by name from one PreferencesFactory share their
 * stored values per name. Values written through two short-lived helpers are read back by a third
 * one opened under the same name, while a helper for another name sees only the caller's default.
 */
package com.garnolor.android.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesHelperTest {

    @Test
    public void valuesPutInOneFileAreReadBackThroughAnotherHelperOfThatFile() {
        PreferencesHelper.PreferencesFactory factory =
                new PreferencesHelper.PreferencesFactory(RuntimeEnvironment.getApplication());
        factory.open("settings").putString("currency", "EUR");
        factory.open("settings").putInt("nights", 3);

        PreferencesHelper reopened = factory.open("settings");
        assertEquals("EUR", reopened.getString("currency", null));
        assertEquals(3, reopened.getInt("nights", 0));
        // The name "other" has never had "currency" written to it, so the default passed in comes
        // back.
        assertEquals("none", factory.open("other").getString("currency", "none"));
    }
}
