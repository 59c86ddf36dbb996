/*
 * Callback that reports whether a custom attribute's value was modified.
 */
package com.garnolor.android.reservationmask.corporate;

public interface CustomAttributeListener {
    void onCustomAttributeModify(boolean isModified);
}
