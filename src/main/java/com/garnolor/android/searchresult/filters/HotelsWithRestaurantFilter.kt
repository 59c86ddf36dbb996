/*
 * When onlyHotelsWithRestaurant is set, keeps only hotels whose hasRestaurant() is true; otherwise
 * every hotel matches.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class HotelsWithRestaurantFilter(val onlyHotelsWithRestaurant: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyHotelsWithRestaurant
    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean = !isActive() || searchResultHotelModel.hasRestaurant()

}
