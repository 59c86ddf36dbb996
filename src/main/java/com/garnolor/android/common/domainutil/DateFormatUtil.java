package com.garnolor.android.common.domainutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {

    private DateFormatUtil() { }

    /** The day of the given time as "yyyy-MM-dd". */
    public static String formatMillis(final long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
