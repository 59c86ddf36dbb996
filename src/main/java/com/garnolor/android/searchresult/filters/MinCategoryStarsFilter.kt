/*
 * Active only for a positive minimum; then a hotel passes when its category is at least
 * minCategoryStars, so 3 passes a 3 limit.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class MinCategoryStarsFilter(val minCategoryStars: Int = 0) : ResultFilter {
    override fun isActive() = minCategoryStars > 0

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        return !isActive() || searchResultHotelModel.category >= minCategoryStars
    }
}
