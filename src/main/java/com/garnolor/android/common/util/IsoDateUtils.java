/*
 * Converts between Calendar values and date-only ISO strings that carry a zone offset. Each call
 * creates its own SimpleDateFormat, so no formatter is shared. A null input gives null in both
 * directions, and a string that cannot be parsed is logged and also gives null.
 */
package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class IsoDateUtils {

    /**
     * Call this every time to create a new instance of the format. Never share another SimpleDateFormat.
     *
     * @return ISO formatter
     * @see SimpleDateFormat
     * @see Locale
     */
    @SuppressWarnings("HardCodedStringLiteral")
    public static DateFormat createIsoFormat() {
        // ZZZZZ writes the offset with a colon, such as +01:00, and Locale.US keeps the digits
        // ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-ddZZZZZ", Locale.US);
    }

    @Nullable
    public static String formatDate(@Nullable final Calendar date) {
        if (date == null) {
            return null;
        }
        final DateFormat isoFormat = createIsoFormat();
        return isoFormat.format(date.getTime());
    }

    @Nullable
    public static Calendar parseDate(@Nullable final String dateOfBirth) {
        if (dateOfBirth == null) {
            return null;
        }
        try {
            final DateFormat isoFormat = createIsoFormat();
            final Date dateValue = isoFormat.parse(dateOfBirth);
            // The parsed instant goes into a Calendar in the device's default zone, so its field
            // values can differ from the offset written in the string.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateValue);
            return calendar;
        } catch (ParseException e) {
            Logger.logError(TAG, "date of birth parse error: " + e.getLocalizedMessage());
        }
        return null;
    }

    public static final String TAG = "a0";
}
