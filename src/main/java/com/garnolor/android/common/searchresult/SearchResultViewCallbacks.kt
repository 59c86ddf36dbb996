package com.garnolor.android.common.searchresult

import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * Hooks for search result views; the default implementations do nothing.
 */
open class SearchResultViewCallbacks {

    /**
     * The hooks are open with empty bodies, so a subclass overrides only what it needs.
     */
    open fun updateLabels(noVacantLabel: RelativeLayout, updatingLabel: LinearLayout) {
    }

    open fun onOfferBound(offerViewItem: SearchResultHotelModel) {
    }

}
