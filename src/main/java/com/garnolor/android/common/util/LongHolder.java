/*
 * Exposes one long for the whole process through instance accessors. value is static, so every
 * LongHolder instance reads and writes the same number.
 */
package com.garnolor.android.common.util;

public final class LongHolder {

    public static long value;

    public static final LongHolder INSTANCE = new LongHolder();

    public final long getValue() {
        return value;
    }

    public final void setValue(long value) {
        LongHolder.value = value;
    }
}
