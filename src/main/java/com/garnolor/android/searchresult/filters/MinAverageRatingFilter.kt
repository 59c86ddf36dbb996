/*
 * Active only for a positive minimum; then a hotel passes when its averageRating is at least
 * minAvgRating, so 4.0 passes a 4.0 limit.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class MinAverageRatingFilter(val minAvgRating: Double = 0.0) : ResultFilter {
    override fun isActive() = minAvgRating > 0.0

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        return !isActive() || searchResultHotelModel.averageRating >= minAvgRating
    }
}
