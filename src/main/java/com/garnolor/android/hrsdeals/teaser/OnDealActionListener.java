/*
 * Callbacks for choosing a deal and for sharing a deal.
 */
package com.garnolor.android.hrsdeals.teaser;

import com.garnolor.android.common.model.Deal;

public interface OnDealActionListener {
    void onDealSelected(Deal deal);

    void shareDeal(Deal deal);
}
