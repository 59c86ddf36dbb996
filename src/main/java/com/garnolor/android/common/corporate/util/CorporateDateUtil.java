/*
 * Parses day-precision yyyy-MM-dd strings with the default locale and time zone, giving midnight
 * of that day.
 */
package com.garnolor.android.common.corporate.util;

import com.garnolor.android.common.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing helper.
 */
final public class CorporateDateUtil {
    public static final String TAG = "e";

    public static Date parseDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Any failure is logged and yields null, which requestIfStale treats as stale.
            return format.parse(dateString);
        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, "Unable to parse date " + dateString, e);
        }
        return null;
    }
}
