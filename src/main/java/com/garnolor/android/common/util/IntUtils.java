/*
 * Unboxes an Integer, treating null as zero.
 */
package com.garnolor.android.common.util;

public final class IntUtils {

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }
}
