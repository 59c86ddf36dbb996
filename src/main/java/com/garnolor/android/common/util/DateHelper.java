package com.garnolor.android.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.garnolor.android.common.domainutil.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateHelper {

    /**
     * Strips everything from the first "+" on from a date time string.<br>
     * E.g, returns "2013-05-27T22:23:36" for "2013-05-27T22:23:36+01:00".
     *
     * @param localeSpecificDateTime date time string to be stripped
     * @return stripped date time
     */
    public static String stripOffset(final String localeSpecificDateTime) {
        // Null and empty input are returned unchanged, so null can come back.
        if (TextUtils.isEmpty(localeSpecificDateTime))
            return localeSpecificDateTime;

        // Only '+' is searched, so a negative offset such as "-05:00" stays attached and a
        // trailing "Z" is kept.
        final int offsetIndex = localeSpecificDateTime.indexOf("+");
        return offsetIndex < 0 ? localeSpecificDateTime
                : localeSpecificDateTime.substring(0, offsetIndex);
    }

    /**
     * Formats the date and appends the time if it can be parsed.
     * Returns null if {@code timeMustBeFuture} is set and the date is missing or in the past.
     */
    public static String formatDateWithTime(final boolean inShortFormat,
                                            final String localeSpecificDateTime, final boolean timeMustBeFuture, final Context context) {
        // Only consulted when timeMustBeFuture is set. This pattern requires milliseconds and an
        // offset, so input without them counts as missing and leads to null.
        final Date deadLine = parseDateTime(localeSpecificDateTime);
        if (timeMustBeFuture
                && (deadLine == null || isBefore(deadLine, Calendar.getInstance().getTime()))) {
            return null;
        }

        final String strippedDateTime = stripOffset(localeSpecificDateTime);
        // parse matches a prefix, so trailing fractional seconds do not make it fail. A new
        // instance is made per call because SimpleDateFormat is not thread-safe.
        final SimpleDateFormat shortFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            final Date date = shortFormat.parse(strippedDateTime);
            final String localeSpecificTime = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
            return DateFormatter.formatIsoDateLocalized(inShortFormat, localeSpecificDateTime)
                    + ", " + localeSpecificTime;
        } catch (final Exception e) {
            return DateFormatter.formatIsoDateLocalized(inShortFormat, localeSpecificDateTime);
        }
    }

    /**
     * Formats a {@link Date} into "yyyy-MM-dd".
     *
     * @param date to be formatted
     * @return date with trimmed time
     */
    public static String formatDate(final Date date) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * Mutates both calendars, so callers see their time fields cleared. Returns -1 when either is
     * null.
     */
    public static int daysBetween(final Calendar startCal, final Calendar endCal) {
        if (startCal == null || endCal == null) {
            return -1;
        }

        truncateToDay(startCal); // cut off time part before calculating days between
        truncateToDay(endCal);
        return daysDifference(startCal.getTime(), endCal.getTime());
    }

    public static int daysDifference(final Date a, final Date b) {
        // Rounding absorbs DST days of 23 or 25 hours; e.g. 47 h gives 1.96, which rounds to 2
        // days. The result is negative when b precedes a.
        return (int) Math.round((b.getTime() - a.getTime()) / 86400000d);
    }

    public static Date parseDateTime(final String localeSpecificDateTime) {
        try {
            // Returns null for null input or any string not matching milliseconds plus offset.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).parse(localeSpecificDateTime);
        } catch (final Exception e) {
            return null;
        }
    }

    public static boolean isBefore(final Date a, final Date b) {
        // Strict comparison: equal instants are not before.
        return a.before(b);
    }

    /**
     * Sets midnight in the calendar's own time zone. The same instance is modified and returned.
     */
    public static Calendar truncateToDay(final Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

}
