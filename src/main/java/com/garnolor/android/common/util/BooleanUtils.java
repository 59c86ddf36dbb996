/*
 * Helpers for Boolean values that may be null: null counts as the given default, or as false.
 */
package com.garnolor.android.common.util;

public final class BooleanUtils {
    public static final String TAG = "o";

    public static boolean orDefault(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /**
     * Only "true", in any letter case, yields true. null, "yes" and "1" all give false.
     */
    public static boolean parseSafely(String value) {
        try {
            return value != null && Boolean.parseBoolean(value);
        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, "Unable to parse " + value, e);
            return false;
        }
    }
}
