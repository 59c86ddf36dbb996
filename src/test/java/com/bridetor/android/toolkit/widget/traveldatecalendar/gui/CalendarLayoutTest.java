/*
 * Drives a CalendarLayout with one CalendarView child through real clicks on day views counted
 * from today. The tests then read the chosen arrival and departure from the layout, the pairs sent
 * to the date listener, the day view states and the nights header.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.IdResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarLayoutTest {

    private CalendarLayout layout;
    private CalendarView calendar;
    private final List<Calendar[]> changes = new ArrayList<>();
    private Calendar today;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new CalendarLayout(context);
        layout.addView(new CalendarView(context));
        // onFinishInflate is normally called by the inflater; since the layout is built in code,
        // it is called by hand after the child is added and before the calendar view is fetched.
        layout.onFinishInflate();
        layout.setOnDateChangedListener((arrival, departure) -> changes.add(new Calendar[]{arrival, departure}));
        calendar = layout.getCalendarViewSearchMask();
        today = Calendar.getInstance();
    }

    private Calendar day(int daysFromToday) {
        // Cloning keeps add from shifting the shared today value that every other call counts
        // from.
        Calendar date = (Calendar) today.clone();
        date.add(Calendar.DATE, daysFromToday);
        return date;
    }

    private void tap(int daysFromToday) {
        DayView dayView = calendar.findDayView(day(daysFromToday));
        assertTrue(dayView.performClick());
    }

    /**
     * Compares only year, zero-based month and day, so differing times of day between today and
     * the stored dates do not fail the asserts.
     */
    private static String ymd(Calendar date) {
        return date.get(Calendar.YEAR) + "-" + date.get(Calendar.MONTH) + "-" + date.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void twoTapsGiveTheArrivalAndDepartureAndTheHeaderShowsTheNights() {
        tap(3);
        assertEquals(ymd(day(3)), ymd(layout.getStartDate()));
        assertNull(layout.getEndDate());

        tap(7);
        assertEquals(ymd(day(3)), ymd(layout.getStartDate()));
        assertEquals(ymd(day(7)), ymd(layout.getEndDate()));
        assertEquals(2, changes.size());
        assertEquals(ymd(day(7)), ymd(changes.get(1)[1]));
        // Day 5 lies between arrival 3 and departure 7; the 4 nights are 7 minus 3.
        assertEquals(14, calendar.findDayView(day(5)).getState());
        assertEquals("4 nights", ((TextView) layout.findViewById(IdResources.selected_nights)).getText().toString());
    }

    @Test
    public void aTapOnAnEarlierDayOrAfterARangeStartsANewArrival() {
        tap(5);
        tap(2);
        assertEquals(ymd(day(2)), ymd(layout.getStartDate()));
        assertNull(layout.getEndDate());

        // Tapping 4 after arrival 2 closes the range 2 to 4; the next tap on 10 then starts over,
        // leaving day 3, formerly inside the range, in state 10.
        tap(4);
        tap(10);
        assertEquals(ymd(day(10)), ymd(layout.getStartDate()));
        assertNull(layout.getEndDate());
        assertEquals(10, calendar.findDayView(day(3)).getState());
    }

    @Test
    public void pastDaysCannotBeTapped() {
        DayView yesterday = calendar.findDayView(day(-1));
        // findDayView may return null for yesterday; either way no start date may be set.
        if (yesterday != null) {
            yesterday.performClick();
        }
        assertNull(layout.getStartDate());
    }
}
