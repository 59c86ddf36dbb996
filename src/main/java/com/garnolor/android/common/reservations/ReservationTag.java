/*
 * Holds a log tag taken from a class's simple name.
 */
package com.garnolor.android.common.reservations;

public final class ReservationTag {
    public final static String TAG = ReservationTracker.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
