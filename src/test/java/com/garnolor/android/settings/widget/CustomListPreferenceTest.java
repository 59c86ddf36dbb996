/*
 * Builds a CustomListPreference on the application context with no screen, sets its value, and
 * simulates the dialog closing with a chosen index. It then checks the value, entry and summary.
 * selectedIndex and setValueInternal are reached because the test shares the widget package.
 */
package com.garnolor.android.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomListPreferenceTest {

    private CustomListPreference currencyPreference() {
        CustomListPreference preference = new CustomListPreference(RuntimeEnvironment.getApplication());
        preference.setEntries(new CharSequence[] {"Euro", "Dollar"});
        preference.setEntryValues(new CharSequence[] {"EUR", "USD"});
        // The "%s" is filled with the entry of the current value, so value "EUR" yields "Currency:
        // Euro".
        preference.setSummary("Currency: %s");
        return preference;
    }

    @Test
    public void chosenRowStoresItsValueAndTheSummaryShowsItsEntry() {
        CustomListPreference preference = currencyPreference();
        preference.setValueInternal("EUR");
        assertEquals("Currency: Euro", preference.getSummary().toString());

        // Closing with true commits index 1, which maps to "USD", and the summary follows. Closing
        // with false then discards index 0 and keeps "USD".
        preference.selectedIndex = 1;
        preference.onDialogClosed(true);
        assertEquals("USD", preference.getValue());
        assertEquals("Currency: Dollar", preference.getSummary().toString());

        preference.selectedIndex = 0;
        preference.onDialogClosed(false);
        assertEquals("USD", preference.getValue());
    }

    @Test
    public void refusedChangeKeepsTheValueAndUnknownValueHasNoEntry() {
        CustomListPreference preference = currencyPreference();
        preference.setValueInternal("EUR");
        // A listener answering false vetoes the new value, so "EUR" stays after closing with true.
        preference.setOnPreferenceChangeListener((p, newValue) -> false);
        preference.selectedIndex = 1;
        preference.onDialogClosed(true);
        assertEquals("EUR", preference.getValue());

        // "CHF" is not among the entry values, so no index is found and no entry is given.
        preference.setValueInternal("CHF");
        assertEquals(-1, preference.findSelectedIndex());
        assertNull(preference.getEntry());
    }
}
