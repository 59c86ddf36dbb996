/*
 * When onlyNonSmokingRoom is set, keeps only hotels whose isNoSmokingRoom() is true; otherwise
 * every hotel matches.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class NonSmokingRoomHotelsFilter(val onlyNonSmokingRoom: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyNonSmokingRoom
    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean = !isActive() || searchResultHotelModel.isNoSmokingRoom()

}
