/*
 * Gives DateRangeFieldController arrival and departure dates relative to today and checks how it
 * corrects them. A stay that starts in the past becomes today to tomorrow, and a departure on the
 * arrival day moves one day later. Only corrected pairs reach the date listener. A valid stay is
 * kept in startDate and endDate as given and is not reported.
 */
package com.garnolor.android.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.enterprise.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateRangeFieldControllerTest {

    /**
     * Each call reads the clock afresh, so the dates are compared with HotelUtils.isSameDay by day
     * only, and small time differences between calls do not matter.
     */
    private static Calendar daysFromToday(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        return date;
    }

    @Test
    public void pastOrEmptyStaysBecomeTodayToTomorrowAndOnlyCorrectionsAreReported() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout field = new LinearLayout(activity);
        TextView button = new TextView(activity);
        button.setId(R.id.searchCalendarButton);
        field.addView(button);
        TextView chosen = new TextView(activity);
        chosen.setId(R.id.chosenDate);
        field.addView(chosen);
        DateRangeFieldController controller = new DateRangeFieldController(activity, activity.getSupportFragmentManager(), field);
        // Index 0 receives the reported start and index 1 the end; clearing index 0 later shows
        // whether a call reported anything at all.
        Calendar[] reported = new Calendar[2];
        controller.setDateListener((start, end) -> {
            reported[0] = start;
            reported[1] = end;
        });

        // arrival yesterday and departure today: today and tomorrow
        controller.setDates(daysFromToday(-1), daysFromToday(0));
        assertNotNull(reported[0]);
        assertTrue(HotelUtils.isSameDay(daysFromToday(0), reported[0]));
        assertTrue(HotelUtils.isSameDay(daysFromToday(1), reported[1]));
        assertFalse(chosen.getText().toString().isEmpty());

        // departure on the arrival day moves to the next day
        controller.setDates(daysFromToday(3), daysFromToday(3));
        // Arrival in three days with departure on the same day: 3 + 1 gives a departure in four
        // days.
        assertTrue(HotelUtils.isSameDay(daysFromToday(4), controller.endDate));

        // a valid stay is shown as given and not reported
        reported[0] = null;
        controller.setDates(daysFromToday(2), daysFromToday(5));
        assertNull(reported[0]);
        assertTrue(HotelUtils.isSameDay(daysFromToday(2), controller.startDate));
        assertTrue(HotelUtils.isSameDay(daysFromToday(5), controller.endDate));
    }
}
