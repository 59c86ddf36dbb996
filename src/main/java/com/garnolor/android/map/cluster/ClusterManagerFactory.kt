/*
 * Builds a HotelClusterManager for a given GoogleMap, handing it the renderer factory and context
 * this factory was constructed with.
 */
package com.garnolor.android.map.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory

class ClusterManagerFactory(
    private val hrsClusterRendererFactory: HrsClusterRendererFactory,
    private val context: Context
) {
    fun createClusterManager(googleMap: GoogleMap): HotelClusterManager {
        return HotelClusterManager(hrsClusterRendererFactory, context, googleMap)
    }
}
