package com.garnolor.android.common.model.myhrs

import com.garnolor.android.common.model.GeoPositionWithCountry
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition
import java.io.Serializable

/** The hotel's contact, position, check-in/out and reception times of a reservation. */
class DetailModel(
        var checkInEarliestTime: String? = null,
        var checkOutLatestTime: String? = null,
        var reception1From: String? = null,
        var reception1To: String? = null,
        var reception2From: String? = null,
        var reception2To: String? = null,
        var receptionWeekend1From: String? = null,
        var receptionWeekend1To: String? = null,
        var receptionWeekend2From: String? = null,
        var receptionWeekend2To: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var position: HRSGeoPosition? = null
) : Serializable {

    /** The hotel's position as the app's model, without a country; null without both coordinates. */
    val geoPosition: GeoPositionWithCountry?
        get() = position?.let { p ->
            val lat = p.latitude ?: return null
            val lon = p.longitude ?: return null
            GeoPositionWithCountry(lat.toFloat(), lon.toFloat(), null)
        }
}
