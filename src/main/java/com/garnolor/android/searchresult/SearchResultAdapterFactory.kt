/*
 * Keeps the store factory, corporate manager and row item factory, and builds a
 * SearchResultAdapter for a given activity and hotel list. Each call passes the store obtained
 * from create(false) and a presenter created for the given action callbacks.
 */
package com.garnolor.android.searchresult

import android.app.Activity
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.search.SearchParameterStore
import com.garnolor.android.common.searchresult.SearchResultHotelModel
import com.garnolor.android.searchresult.util.SearchResultItemFactory

class SearchResultAdapterFactory(
    val searchParameterPersisterFactory: SearchParameterStore.CurrentLocationFactory,
    val corporateDataProvider: CorporateManager,
    val hotelViewRowBinderFactory: SearchResultItemFactory,
) {

    /**
     * The hotel list is handed to the adapter as given, without a copy.
     */
    fun createSearchResultAdapter(
        activityContext: Activity,
        hotelOffers: ArrayList<SearchResultHotelModel>,
        actionCallbacks: SearchResultMenuHandler.SearchResultActionListener,
    ): SearchResultAdapter {
        return SearchResultAdapter(
            activityContext,
            hotelOffers,
            searchParameterPersisterFactory.create(false),
            corporateDataProvider,
            hotelViewRowBinderFactory.createPresenter(actionCallbacks)
        )
    }
}
