/*
 * Wraps a java.util.Calendar for chained, in-place date changes and adds static helpers that
 * compare dates or reset calendar fields. The factories wrap a fresh default-zone calendar.
 * endOfMonth and toStartOfDay then change that same calendar and return the wrapper, so calls can
 * chain before getCalendar or toDate reads the result.
 */
package com.garnolor.android.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class CalendarWrapper {

    private final Calendar calendar;

    private CalendarWrapper(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * Both dates are cut to midnight in the default time zone before subtracting, so only calendar
     * days count. Rounding absorbs days of 23 or 25 hours around daylight-saving shifts: a 23-hour
     * gap gives 23/24 ≈ 0.96, which rounds to 1. The result is negative when end comes before
     * start.
     */
    public static long daysBetween(Date start, Date end) {
        final Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        final Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);

        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        return Math.round((endCal.getTimeInMillis() - startCal.getTimeInMillis())
                / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static CalendarWrapper now() {
        return new CalendarWrapper(Calendar.getInstance());
    }

    public static CalendarWrapper fromDate(final Date d) {
        final Calendar c = Calendar.getInstance();
        c.setTime(d);
        return new CalendarWrapper(c);
    }

    public static CalendarWrapper fromMillis(final long unixtime) {
        final Calendar c = Calendar.getInstance();
        c.setTime(new Date(unixtime));
        return new CalendarWrapper(c);
    }

    @SuppressWarnings("SameParameterValue")
    public static boolean isWithinMonths(final int monthOffset, final Calendar isCal) {
        // The calendar is cloned so that adding the offset leaves the caller's calendar untouched.
        // The result is true while the current time is before isCal plus monthOffset months.
        final Calendar maxDate = (Calendar) isCal.clone();
        maxDate.add(Calendar.MONTH, monthOffset);
        return Calendar.getInstance().before(maxDate);
    }

    /**
     * Changes and returns the given calendar, setting each listed field to its actual minimum for
     * the calendar's current date.
     */
    public static Calendar setMinFields(final Calendar cal, final int... fields) {
        for (int field : fields) {
            cal.set(field, cal.getActualMinimum(field));
        }
        return cal;
    }

    public static Calendar setFields(final Calendar cal, int val, final int... fields) {
        for (int field : fields) {
            cal.set(field, val);
        }
        return cal;
    }

    public static Calendar clearTime(Calendar cal) {
        return setFields(cal, 0, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
                         Calendar.MILLISECOND);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Date toDate() {
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Changes the wrapped calendar itself and returns this wrapper, so the change shows through
     * getCalendar and any later chained call.
     */
    public CalendarWrapper endOfMonth() {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return this;
    }

    public CalendarWrapper toStartOfDay() {
        setMinFields(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        return this;
    }
}
