/*
 * Builds a CorporateLocationMarkerManager only when both the map and the corporate manager's
 * locations are non-null. Otherwise it returns null, so callers must handle a missing controller.
 */
package com.garnolor.android.map

import com.google.android.gms.maps.GoogleMap
import com.garnolor.android.common.corporate.CorporateManager
import javax.inject.Inject

class CorporateMarkerFactory @Inject
constructor(
    private val corporateDataProvider: CorporateManager,
    private val markerForegroundHelper: MarkerForegroundHelper
) {
    fun createController(googleMap: GoogleMap?): CorporateLocationMarkerManager? {
        return if (googleMap != null && corporateDataProvider.locations != null) {
            CorporateLocationMarkerManager(googleMap, corporateDataProvider, markerForegroundHelper)
        } else null
    }
}
