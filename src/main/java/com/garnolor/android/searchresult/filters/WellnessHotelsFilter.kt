/*
 * Filter that, when switched on, keeps only hotels marked as wellness hotels; when off, every
 * hotel passes.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class WellnessHotelsFilter(val onlyWellnessHotels: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyWellnessHotels

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean =
            !isActive() || searchResultHotelModel.isWellnessHotel
}
