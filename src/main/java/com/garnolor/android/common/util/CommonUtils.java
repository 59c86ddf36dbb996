package com.garnolor.android.common.util;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.garnolor.android.common.china.ChinaBookingRules;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CommonUtils {

    @Nullable
    public static String capitalizeFirst(@Nullable final String str) {
        if (str == null) {
            return null;
        }
        if (str.length() > 1) {
            // Locale.ROOT keeps the result independent of the device language. For example,
            // "hotel" becomes "Hotel", and "" is returned unchanged.
            return str.substring(0, 1).toUpperCase(Locale.ROOT) + str.substring(1);
        } else if (str.length() == 1) {
            return str.toUpperCase(Locale.ROOT);
        } else {
            return str;
        }
    }

    @Nullable
    public static String sanitizeInfo(@Nullable final String info) {
        // Any non-empty text becomes the fixed placeholder. Null and "" pass through unchanged.
        if(!isEmptyText(info)) {
            return "info removed";
        }
        return info;
    }

    /**
     * Returns the value if it is non-NULL, otherwise the fallback.
     *
     * @param value value to be returned if non-NULL.
     * @param fallback value to be returned if value is NULL.
     */
    public static <T> T firstNonNull(@Nullable final T value, @Nullable final T fallback) {
        if (value == null) {
            return fallback;
        }
        return value;
    }

    /** Same as {@link #firstNonNull}. */
    public static <T> T valueOrDefault(@Nullable final T value, @Nullable final T fallback) {
        return firstNonNull(value, fallback);
    }

    public static boolean stringsEqual(@Nullable final String s1, @Nullable final String s2) {
        return objectsEqual(s1, s2);
    }

    public static <T> boolean objectsEqual(@Nullable final T object1, @Nullable final T object2) {
        if (object1 == null) {
            return (object2 == null);
        }
        // Relies on object1.equals, so null equals only null.
        return object1.equals(object2);
    }

    public static boolean stringsEqualOrBothEmpty(@Nullable String s1, @Nullable String s2) {
        // Null and "" count as equal to each other.
        return (isEmptyText(s1) && isEmptyText(s2)) || (s1 != null && s1.equals(s2));
    }

    /**
     * Determines the difference of days between two dates.
     *
     * @param start Start date.
     * @param end End date.
     * @return Difference of days.
     */
    public static int daysBetween(@Nullable final Date start, @Nullable final Date end) {
        if (start == null || end == null) {
            return 0;
        }

        // Division truncates toward zero. A span of 36 hours gives 1, minus 36 hours gives -1, and
        // a 23-hour span gives 0.
        return (int) ((end.getTime() - start.getTime()) / TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Checks, if the given cursor contains no data, meaning the cursor is null or has a
     * {@link Cursor#getCount() count()} of 0.
     *
     * @param cursor Cursor to be checked.
     * @return TRUE, if the cursor is null or contains no data, FALSE otherwise.
     */
    public static boolean isCursorEmpty(@Nullable final Cursor cursor) {
        return cursor == null || cursor.getCount() == 0;
    }

    /**
     * Checks, if the given CharSequence contains valid text, meaning the text is not null and is
     * not empty text ("").
     *
     * @param text Text to be checked.
     * @return TRUE, if the text is "empty", meaning it is null or ""; FALSE otherwise.
     */
    public static boolean isEmptyText(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Checks, if the given Collection contains valid data elements, meaning the collection is not
     * null and does not contain zero elements (<i>size()</i>).
     *
     * @param list Collection to be checked.
     * @return TRUE, if the collection contains no data, meaning it's null or size() == 0; FALSE
     * otherwise.
     */
    public static boolean isCollectionEmpty(@Nullable final Collection<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * @return true, if map is null or empty
     */
    public static boolean isMapEmpty(@Nullable final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * @return true, if array is null or contains no elements
     */
    public static boolean isArrayEmpty(@Nullable final Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Checks whether the google play services are available and
     * {@link ChinaBookingRules#isChinaEnabled()} is true.
     *
     * @param context context to be used for this request
     * @return true, if services are available
     */
    public static boolean isPlayServicesAvailable(@NonNull final Context context) {
        // Both checks must pass: Play services must report SUCCESS and
        // ChinaBookingRules.isChinaEnabled() must be true.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS && ChinaBookingRules.isChinaEnabled();
    }

    @NonNull
    public static String firstNonEmpty(@NonNull final String fallback, @Nullable final String... strings) {
        if (strings != null) {
            // Null and "" entries are skipped. The fallback is returned if no entry qualifies or
            // if strings is null.
            for (final String string : strings) {
                if (!isEmptyText(string)) {
                    return string;
                }
            }
        }
        return fallback;
    }

    @SafeVarargs
    public static <T> T firstNonNullOf(@Nullable final T fallback, @Nullable final T... params) {
        // A null array yields the fallback, which may itself be null.
        if (params == null) {
            return fallback;
        }

        for (final T param : params) {
            if (param != null) {
                return param;
            }
        }

        return fallback;
    }

    /**
     * <p>
     * Parses a boolean from the given string via {@link Boolean#parseBoolean(String)}. The given default is only returned if parsing throws an exception.
     * </p>
     */
    public static boolean parseBooleanOr(@Nullable final String str, final boolean defValue) {
        try {
            // Boolean.parseBoolean never throws. It returns true only for "true" in any letter
            // case, and false for null or any other text.
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * <p>
     * Parses a double from the given string. If some error occurred (eg. string is NULL or cannot be parsed as a double) the given default is returned instead.
     * </p>
     */
    public static double parseDoubleOr(@Nullable final String str, final double defValue) {
        try {
            // Accepts surrounding whitespace and forms such as "1e3" or "NaN". Null throws, so it
            // yields the default.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static int parseInt(@Nullable final String str) {
        // Invalid input and "0" both give 0.
        return parseIntOr(str, 0);
    }

    /**
     * <p>
     * Parses an integer from the given string. If some error occurred (eg. string is NULL or cannot be a parsed as an int) the given default is returned instead.
     * </p>
     */
    public static int parseIntOr(@Nullable final String str, final int defValue) {
        try {
            // Whitespace is not trimmed, so " 5" gives the default. A value beyond int range, such
            // as "2147483648", also gives the default.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Convenience method to close a {@link Cursor} if it is not null.
     *
     * @param cursor the cursor to close.
     */
    public static void closeCursor(@Nullable final Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public static double nullSafe(@Nullable final Double value, final double fallback) {
        return value != null ? value : fallback;
    }
}
