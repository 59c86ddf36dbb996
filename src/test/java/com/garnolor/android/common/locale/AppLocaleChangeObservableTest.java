/*
 * Checks that AppLocaleChangeObservable forwards the system locale-changed broadcast to its
 * listeners only after register, and that LocaleHelper then reads the new language through the
 * shared LocaleProvider. The listener counts into a one-element array because a lambda can only
 * capture effectively final locals.
 */
package com.garnolor.android.common.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garnolor.android.common.util.locale.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLocaleChangeObservableTest {

    @Test
    public void aLanguageSwitchReachesTheListenersAndTheHelperSeesTheNewLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        LocaleProvider provider = new LocaleProvider(app);
        LocaleHelper helper = new LocaleHelper(provider);
        int[] calls = {0};
        // Listeners come in as a set, here a single counting one.
        AppLocaleChangeObservable observable =
                new AppLocaleChangeObservable(Collections.singleton(() -> calls[0]++), provider);

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Idling the main looper delivers queued broadcasts, so the count below is final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no call before register", 0, calls[0]);

        observable.register(app);
        // Robolectric's default configuration gives English before the switch.
        assertTrue(helper.isLanguage("en"));
        // setQualifiers switches the configuration's locale to German; the broadcast that follows
        // tells the observable.
        RuntimeEnvironment.setQualifiers("de");
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        // One call for the one broadcast sent after register.
        assertEquals(1, calls[0]);
        // The helper was built before the switch yet now reports "de", so its language is not
        // fixed when it is created.
        assertTrue(helper.isLanguage("de"));
        assertFalse(helper.isLanguage("en"));
    }
}
