/*
 * When onlyHotelsWithParking is set, keeps only hotels whose hasParking() is true; otherwise every
 * hotel matches.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class HotelsWithParkingFilter(val onlyHotelsWithParking: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyHotelsWithParking
    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean = !isActive() || searchResultHotelModel.hasParking()

}
