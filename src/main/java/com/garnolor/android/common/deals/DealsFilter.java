package com.garnolor.android.common.deals;

import com.garnolor.android.common.model.Deal;

import java.util.List;

/**
 * Caps a list of deals to the ones shown.
 */
public final class DealsFilter {

    private DealsFilter() {
    }

    /** The first maxDeals deals, as a view of the given list. */
    public static List<Deal> limitDeals(List<Deal> deals, int maxDeals) {
        return deals.subList(0, Math.min(deals.size(), maxDeals));
    }
}
