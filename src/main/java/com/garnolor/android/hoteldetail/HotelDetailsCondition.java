/*
 * Declares one boolean check that reports whether the condition is enabled.
 */
package com.garnolor.android.hoteldetail;

public interface HotelDetailsCondition {
    boolean isEnabled();
}
