/*
 * Checks that CalendarDialogFragment enables its positive button only for a range of at least one
 * night. On a click it hands the chosen dates to its listener and dismisses itself. The main
 * looper is idled after show and after the click so the pending fragment transactions and
 * callbacks run.
 */
package com.garnolor.android.common.components.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.CalendarLayout;
import com.garnolor.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarDialogFragmentTest {

    /**
     * Returns today in the default zone shifted by the given number of days, at the current time
     * of day.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    /**
     * Compares year and day of year only, so differing times of day do not matter.
     */
    private static void assertSameDay(Calendar expected, Calendar actual) {
        assertEquals(expected.get(Calendar.YEAR), actual.get(Calendar.YEAR));
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), actual.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void theDialogReturnsTheDatesPickedAndRefusesAnEmptyRange() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar[] picked = new Calendar[2];
        Calendar arrival = inDays(3);
        Calendar departure = inDays(5);

        CalendarDialogFragment dialog = CalendarDialogFragment.newInstance(host);
        dialog.setDates(arrival, departure);
        dialog.setCalendarDialogFragmentListener((start, end) -> {
            picked[0] = start;
            picked[1] = end;
        });
        dialog.show(host.getSupportFragmentManager(), "calendar");
        shadowOf(Looper.getMainLooper()).idle();

        // The calendar widget is the first child of the dialog's custom_view container.
        CalendarLayout calendar = (CalendarLayout) ((ViewGroup) dialog.requireView()
                .findViewById(R.id.custom_view)).getChildAt(0);
        // Arrival equal to departure is an empty range and leaves the positive button disabled.
        calendar.getCalendarViewSearchMask().setDates(arrival, arrival, true);
        assertFalse(dialog.requireView().findViewById(R.id.dialog_button_positive).isEnabled());
        // Three days ahead to five days ahead is two nights, which enables the button.
        calendar.getCalendarViewSearchMask().setDates(arrival, departure, true);
        assertTrue(dialog.requireView().findViewById(R.id.dialog_button_positive).isEnabled());

        dialog.requireView().findViewById(R.id.dialog_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSameDay(arrival, picked[0]);
        assertSameDay(departure, picked[1]);
        // After the click no fragment is found under the tag, so the dialog was dismissed.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("calendar"));
    }
}
