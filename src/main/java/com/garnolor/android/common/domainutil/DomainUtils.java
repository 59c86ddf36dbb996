package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.content.res.Configuration;

import com.garnolor.android.common.R;

import java.util.Locale;

public final class DomainUtils {

    private DomainUtils() { }

    public static boolean isLargeScreen(final Context context) {
        final int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True when the screen is at least the given width in dp. */
    public static boolean isScreenAtLeast(final Context context, final int widthDp) {
        return context.getResources().getConfiguration().screenWidthDp >= widthDp;
    }

    /**
     * The price rounded to cents, split into its whole part and its two decimal digits, e.g.
     * 89.5 gives {"89", "50"}.
     */
    public static String[] splitPrice(final float price) {
        return String.format(Locale.US, "%.2f", price).split("\\.");
    }

    /** Whether this build's domain sends attribution events to Adjust (a bool resource per domain). */
    public static boolean isAdjustTrackingEnabled(final Context context) {
        return context.getResources().getBoolean(R.bool.adjust_tracking_enabled);
    }
}
