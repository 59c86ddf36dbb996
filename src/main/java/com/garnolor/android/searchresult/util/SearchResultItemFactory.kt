/*
 * Holds the app-wide context and the price, distance, whitelist and developer-option helpers once,
 * so a caller only supplies an action listener to get a SearchResultRowBinder wired with all of
 * them.
 */
package com.garnolor.android.searchresult.util

import android.content.Context
import com.garnolor.android.common.domainutil.DistanceFormatter
import com.garnolor.android.common.domainutil.PriceFormatter
import com.garnolor.android.common.prefs.DevOptionsPreferences
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.searchresult.SearchResultMenuHandler.SearchResultActionListener

class SearchResultItemFactory(private val appContext: Context,
                              private val priceDisplay: PriceCalculator,
                              private val priceFormattingHelper: PriceFormatter,
                              private val smarthotelWhitelistManager: SmartHotelWhitelist,
                              private val devOptionsPreferences: DevOptionsPreferences,
                              private val distanceHelper: DistanceFormatter) {

    /**
     * Each call builds a new binder. The listener passed in is its only per-call input, and every
     * binder shares the same helper instances.
     */
    fun createPresenter(actionCallbacks: SearchResultActionListener): SearchResultRowBinder {
        return SearchResultRowBinder(actionCallbacks, appContext, priceDisplay, priceFormattingHelper, smarthotelWhitelistManager, devOptionsPreferences, distanceHelper)
    }
}
