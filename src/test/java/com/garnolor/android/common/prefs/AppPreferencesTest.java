/*
 * Checks that values saved through one AppPreferences object are read by the next one. After
 * saveData the static instance is cleared, so initialize has to build a new object from storage.
 * That object must hold the currency, the miles distance unit and the search history string.
 */
package com.garnolor.android.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    @After
    public void tearDown() {
        // Resetting the static instance stops the singleton from carrying over into other tests.
        AppPreferences.instance = null;
    }

    @Test
    public void savedValuesAreLoadedByANewInstance() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        AppPreferences first = AppPreferences.initialize(app);
        first.setCurrency("CHF");
        first.setDistanceUnit("miles");
        first.setNewSearchHistory("[]");
        first.saveData();

        AppPreferences.instance = null;
        AppPreferences second = AppPreferences.initialize(app);
        // assertNotSame proves that the values below come from a newly loaded object, not from the
        // cached first one.
        assertNotSame(first, second);
        assertEquals("CHF", second.getCurrency());
        assertTrue(second.isDistanceUnitMiles());
        assertEquals("[]", second.getNewSearchHistory());
    }
}
