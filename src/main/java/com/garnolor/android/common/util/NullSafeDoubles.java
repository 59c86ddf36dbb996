package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

/**
 * NULL-safe methods for manipulating double wrappers. Only as many convenience methods as needed are
 * provided. Feel free to extend them with more methods!
 */
public final class NullSafeDoubles {

    /**
     * Converts a <i>Double</i> wrapper type variable into a <i>double</i> variable (primitive type!). NULL
     * values will be transformed to the default 0.00D.
     *
     * @param value <i>Double</i> wrapper value.
     * @return <i>double</i> primitive.
     */
    public static double toPrimitiveOrZero(@Nullable final Double value) {
        // Unboxing only a non-null value avoids a NullPointerException.
        if (value != null) {
            return value;
        }
        return 0.0;
    }

    /**
     * Checks if <i>leftSide</i> is less or equal to <i>rightSide</i>, treating NULL as 0.
     *
     * @param leftSide Left-side of the comparision, as a <i>Double</i> wrapper type.
     * @param rightSide Right-side of the comparison, as a <i>Double</i> wrapper type.
     * @return TRUE, if leftSide is less or equal to rightSide; false otherwise.
     */
    public static boolean isLessOrEqual(@Nullable final Double leftSide, @Nullable final Double rightSide) {
        // A null side compares as 0, so isLessOrEqual(null, -1.0) is false. A NaN on either side
        // also gives false.
        return toPrimitiveOrZero(leftSide) <= toPrimitiveOrZero(rightSide);
    }
}
