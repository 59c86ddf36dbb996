/*
 * Maps a navigation entry position to a tracking label and reports it as a navigation bar click;
 * positions outside 1 to 8, including 0, are labelled Hotel Search.
 */
package com.garnolor.android.home.presentationmodel

import com.garnolor.android.common.tracking.HotelTrackingHelper

class NavigationBarTracker(private val trackingUtil: HotelTrackingHelper) {

    // item is the position of the selected navigation entry
    fun trackNavigationItem(item: Int) {
        val itemStr: String
        when (item) {
            1 -> itemStr = "Acme Deals"
            2 -> itemStr = "Acme Holidays"
            3 -> itemStr = "Scan QR Code"
            4 -> itemStr = "Bookings"
            5 -> itemStr = "Favorites"
            6 -> itemStr = "MyAcme"
            7 -> itemStr = "Settings"
            8 -> itemStr = "Acme Information"
            else -> itemStr = "Hotel Search"
        }
        // The reported index is item + 1, so item 4 (Bookings) is reported as 5.
        trackingUtil.trackElementClick("Navigation Bar", item + 1, itemStr)
    }
}
