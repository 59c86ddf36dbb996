package com.garnolor.android.common.domainutil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateFormatter {

    private DateFormatter() { }

    public static String formatWithPattern(final Calendar calendar, final String pattern) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Formats the date part ("yyyy-MM-dd") of an ISO date-time in the device's locale, short or
     * long; input that does not start with such a date is returned unchanged.
     */
    public static String formatIsoDateLocalized(final boolean inShortFormat, final String isoDateTime) {
        if (isoDateTime == null || isoDateTime.length() < 10) {
            return isoDateTime;
        }
        try {
            final SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            isoDate.setLenient(false);
            return DateFormat.getDateInstance(inShortFormat ? DateFormat.SHORT : DateFormat.LONG, Locale.getDefault())
                    .format(isoDate.parse(isoDateTime.substring(0, 10)));
        } catch (ParseException e) {
            return isoDateTime;
        }
    }
}
