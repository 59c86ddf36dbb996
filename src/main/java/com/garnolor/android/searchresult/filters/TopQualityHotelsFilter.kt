/*
 * Filter that, when switched on, keeps only hotels carrying the top quality seal; when off, every
 * hotel passes.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class TopQualityHotelsFilter(val onlyTopQualityHotels: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyTopQualityHotels

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean =
            !isActive() || searchResultHotelModel.isTopQualitySeal
}
