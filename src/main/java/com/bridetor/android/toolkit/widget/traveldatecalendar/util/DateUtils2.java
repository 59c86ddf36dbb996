package com.bridetor.android.toolkit.widget.traveldatecalendar.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;
import android.util.TypedValue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Date and size helpers of the calendar. */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** The date in the user's medium date format, e.g. "Jan 12, 2026". */
    public static String formatDate(Context context, Date date) {
        return DateFormat.getMediumDateFormat(context).format(date);
    }

    /** Whole calendar days from start to end (negative when end is earlier), ignoring the time of day. */
    public static int daysBetween(Calendar start, Calendar end) {
        return (int) Math.round((dayStart(end) - dayStart(start)) / 86_400_000d);
    }

    private static long dayStart(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dipToPixels(Context context, int dip) {
        return roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
