/*
 * Declares one callback, handleOnBackPressed, which returns a boolean to whoever calls it.
 */
package com.garnolor.android.common.util;

public interface OnBackPressedHandler {
    boolean handleOnBackPressed();
}
