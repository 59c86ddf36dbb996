/*
 * Single callback raised when the further-deals button is pressed.
 */
package com.garnolor.android.hrsdeals.teaser;

public interface OnFurtherDealsClickListener {
    void onFurtherDealsButtonClicked();
}
