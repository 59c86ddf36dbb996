/*
 * Decides whether a search result hotel falls within a price range in the current currency,
 * checking both its average single-room and average double-room gross prices against the same
 * bounds. A bound of 0 or less counts as off, and the filter is active while at least one bound is
 * positive. matches passes only when both the upper-bound and lower-bound checks pass.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.model.Price
import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class PriceFilter(val minPriceInCurrentCurrency: Double = 0.0,
                       val maxPriceInCurrentCurrency: Double = 0.0) : ResultFilter {

    override fun isActive(): Boolean = maxPriceInCurrentCurrency > 0 || minPriceInCurrentCurrency > 0

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean =
            matchesMaxPrice(searchResultHotelModel) && matchesMinPrice(searchResultHotelModel)

    fun matchesMaxPrice(model: SearchResultHotelModel): Boolean {
        if (maxPriceInCurrentCurrency > 0) {
            // filter for max price
            val avgSingleRoomPrice = model.avgSingleRoomPrice?.grossAmount ?: -1.0
            val maxSingleRoomPrice = maxPriceInCurrentCurrency

            if (avgSingleRoomPrice > maxSingleRoomPrice) {
                return false
            }

            val avgDoubleRoomPrice = model.avgDoubleRoomPrice?.grossAmount ?: -1.0
            val maxDoubleRoomPrice = maxPriceInCurrentCurrency

            // Both room types must stay within the bound: with a maximum of 100, a single at 80
            // and a double at 120 fail here.
            if (avgDoubleRoomPrice > maxDoubleRoomPrice) {
                return false
            }
        }
        return true
    }

    fun matchesMinPrice(model: SearchResultHotelModel): Boolean {
        if (minPriceInCurrentCurrency > 0) {
            // filter for min price
            val avgSingleRoomPriceAmount = model.avgSingleRoomPrice?.grossAmount
            // A missing or zero price becomes Double.MAX_VALUE, so it can never fall below the
            // minimum: with a minimum of 50, a zero single price passes.
            val avgSingleRoomPrice = if (avgSingleRoomPriceAmount != null && avgSingleRoomPriceAmount != 0.0) {
                avgSingleRoomPriceAmount
            } else {
                Double.MAX_VALUE
            }
            val minSingleRoomPrice = minPriceInCurrentCurrency

            if (avgSingleRoomPrice < minSingleRoomPrice) {
                return false
            }

            val avgDoubleRoomPriceAmount = model.avgDoubleRoomPrice?.grossAmount
            val avgDoubleRoomPrice = if (avgDoubleRoomPriceAmount != null && avgDoubleRoomPriceAmount != 0.0) {
                avgDoubleRoomPriceAmount
            } else {
                Double.MAX_VALUE
            }
            val minDoubleRoomAmount = minPriceInCurrentCurrency

            if (avgDoubleRoomPrice < minDoubleRoomAmount) {
                return false
            }
        }
        return true
    }
}
