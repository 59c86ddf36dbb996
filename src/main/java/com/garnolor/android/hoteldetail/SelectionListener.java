/*
 * Single-method callback that reports a boolean selection state to its implementer.
 */
package com.garnolor.android.hoteldetail;

public interface SelectionListener {
    void onSelected(boolean isSelected);
}
