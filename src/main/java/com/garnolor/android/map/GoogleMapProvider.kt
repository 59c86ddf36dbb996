/*
 * Implements HotelMapController on top of Google Play services. It reports map availability and
 * clustering from the Play services status, creates the Google map fragments, and returns the
 * given position unchanged from resolveCountry. clearMap does nothing.
 */
package com.garnolor.android.map

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.garnolor.android.common.app.AppContextWrapper
import com.garnolor.android.common.maps.HotelMapHost
import com.garnolor.android.common.model.GeoPositionWithCountry
import com.garnolor.android.common.searchresult.HotelMapModel

class GoogleMapProvider(private val context: Context, private val googleApiAvailability: GoogleApiAvailability) : HotelMapController {

    /**
     * Reads the shared GoogleApiAvailability instance and is true only for SUCCESS.
     */
    override fun isMapLoaded() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContextWrapper(context)) == ConnectionResult.SUCCESS

    override fun getMapOptions(): HotelMapHost = GoogleHotelLocationFragment.create()

    override fun isClusteringEnabled(): Boolean {
        val checkGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(AppContextWrapper(context))
        // Clustering is also enabled for SERVICE_VERSION_UPDATE_REQUIRED. In that state
        // isMapLoaded is false while this is true, so the location fragment sets up MapReadyHelper
        // yet keeps its clickable overlay.
        return checkGooglePlayServicesAvailable == ConnectionResult.SUCCESS || checkGooglePlayServicesAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    }

    override fun createMapModelFor(isHrsDeal: Boolean, hotelMapModel: HotelMapModel): HotelDetailMapFragment {
        return HotelDetailMapFragment.newInstance(isHrsDeal, hotelMapModel)
    }

    override fun createMapModel(isHrsDeal: Boolean): HotelsMapFragment {
        return HotelsMapFragment.newInstance(isHrsDeal)
    }

    override fun resolveCountry(geoPositionWithCountry: GeoPositionWithCountry?): GeoPositionWithCountry? = geoPositionWithCountry

    override fun clearMap() = Unit
}
