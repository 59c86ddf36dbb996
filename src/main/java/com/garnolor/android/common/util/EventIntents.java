/*
 * Builds an ACTION_EDIT intent for a calendar event item with title, location, begin and end
 * times. The start and end dates are first moved to fixed hours shifted by a time zone difference.
 */
package com.garnolor.android.common.util;

import android.content.Intent;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class EventIntents {

    /**
     * A null date or a negative hour returns the date unchanged. The calendar is lenient by
     * default, so an hour of 24 or more rolls into the next day.
     */
    public static Date withHour(Date date, int hour) {
        if (date != null && hour > -1) {
            Calendar cal = Calendar.getInstance(java.util.Locale.getDefault());
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            return cal.getTime();
        }
        return date; // otherwise, return an unmodified date
    }

    public static Intent createCalendarIntent(final String title, final Date start, final Date end, final String location,
                                              final int timeZoneUtcOffset) {
        // For example, a difference of 2 puts begin at hour 16 and finish at hour 8 on their own
        // dates.
        int currentTimeDiff = TimeZoneUtil.timeDifference(null, timeZoneUtcOffset) / 60;
        Date begin = withHour(start, 18 - currentTimeDiff); // 18 o'clock
        Date finish = withHour(end, 10 - currentTimeDiff); // 10

        Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
        calendarIntent.setType("vnd.android.cursor.item/event");
        calendarIntent.putExtra("beginTime", begin.getTime());
        calendarIntent.putExtra("endTime", finish.getTime());
        calendarIntent.putExtra("title", title);
        calendarIntent.putExtra("eventLocation", location);
        return calendarIntent;
    }
}
