/*
 * Inactive at zero or below. Otherwise the kilometre limit is multiplied by 1000 and compared with
 * the distance in metres, so 2.5 km admits up to 2500 m, inclusive.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class MaxDistanceFilter(val maxDistanceInKm: Double = 0.0) : ResultFilter {
    override fun isActive(): Boolean = maxDistanceInKm > 0

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        return !isActive() || searchResultHotelModel.distanceToTargetLocationInMeters <= maxDistanceInKm * 1000
    }

}
