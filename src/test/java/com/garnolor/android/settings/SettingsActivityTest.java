/*
 * Drives the settings screen under Robolectric as a user would. It picks a value in three list
 * dialogs, ticks a checkbox, and destroys the activity. It then opens a fresh activity and checks
 * that the rows' summaries and the values read back through AppPreferences both match the picks.
 * The helpers find each preference through SettingsScreen's fragment, by the string resource that
 * holds its key.
 */
package com.garnolor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.settings.widget.CustomListPreference;
import com.garnolor.android.home.NewProcess;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SettingsActivityTest {

    /**
     * Tapping the row by its title opens the list preference's dialog. The dialog item tapped is
     * the position findIndexOfValue gives for value, so a value with no entry passes that index
     * straight to tapItem.
     */
    private static void choose(ActivityController<SettingsActivity> screen, String row, int keyRes, String value) {
        SettingsScreen.tapRow(screen, row);
        CustomListPreference list = SettingsScreen.fragment(screen).findPreference(screen.get().getString(keyRes));
        SettingsScreen.tapItem(list.getDialog().getWindow().getDecorView(), list.findIndexOfValue(value));
    }

    private static CharSequence summary(ActivityController<SettingsActivity> screen, int keyRes) {
        Preference preference = SettingsScreen.fragment(screen).findPreference(screen.get().getString(keyRes));
        return preference.getSummary();
    }

    @Test
    public void changedSettingsAreKeptWhenTheScreenOpensAgain() throws Exception {
        Application app = NewProcess.start(false);
        ActivityController<SettingsActivity> screen = SettingsScreen.open();
        choose(screen, "Currency", R.string.Preference_Settings_Currency, "USD");
        choose(screen, "Distance unit", R.string.Preference_Settings_DistanceUnit, "miles");
        choose(screen, "Default sorting", R.string.Preference_Settings_Sorting, "price_asc");
        SettingsScreen.tapRow(screen, "Ask for password");
        // Full teardown before reopening means the second activity can only show what was
        // persisted, not state held by the first instance.
        screen.pause().stop().destroy();

        ActivityController<SettingsActivity> again = SettingsScreen.open();
        assertEquals("USD", summary(again, R.string.Preference_Settings_Currency).toString());
        // The summary shows the entry text, not the stored value: "miles" is stored while "Miles"
        // is shown, and the sorting summary is the string resource's text.
        assertEquals("Miles", summary(again, R.string.Preference_Settings_DistanceUnit).toString());
        assertEquals(app.getString(R.string.Result_Sort_Price_Ascending),
                summary(again, R.string.Preference_Settings_Sorting).toString());
        CheckBoxPreference askPassword = SettingsScreen.fragment(again)
                .findPreference(app.getString(R.string.Preference_Settings_AskPassword));
        assertTrue(askPassword.isChecked());
        // Reading the stored values directly checks persistence apart from what the rows display.
        AppPreferences prefs = AppPreferences.initialize(app);
        assertEquals("USD", prefs.getCurrency());
        assertEquals("miles", prefs.getDistanceUnit());
        assertEquals("price_asc", prefs.getDefaultSorting());
    }
}
