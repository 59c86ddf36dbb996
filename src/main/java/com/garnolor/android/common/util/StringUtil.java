/*
 * Null-safe emptiness check for any CharSequence; whitespace-only text such as " " is not empty.
 */
package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }
}
