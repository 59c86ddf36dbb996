/*
 * Serializable pair of a hotel key and an optional geo position with country; the position's name
 * is read through a null-safe accessor.
 */
package com.garnolor.android.common.maps

import com.garnolor.android.common.model.GeoPositionWithCountry
import java.io.Serializable

class HotelMapLauncherData(val hotelKey: String?,
                                val geoPositionWithCountry: GeoPositionWithCountry?) : Serializable {

    fun getGeoPositionName(): String? = geoPositionWithCountry?.name

    companion object {
        private const val serialVersionUID = 1L
    }
}
