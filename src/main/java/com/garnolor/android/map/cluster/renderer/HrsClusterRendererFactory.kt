/*
 * Constructs a HotelClusterRenderer for one map, cluster manager and marker index, adding the
 * foreground helper, price calculator and context that this factory holds.
 */
package com.garnolor.android.map.cluster.renderer

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.garnolor.android.common.util.PriceCalculator
import com.garnolor.android.map.MarkerForegroundHelper
import com.garnolor.android.map.cluster.HotelClusterItem
import com.garnolor.android.map.cluster.MarkerIndex

class HrsClusterRendererFactory(
    private val foregroundHelper: MarkerForegroundHelper,
    private val priceDisplay: PriceCalculator,
    private val context: Context
) {
    fun createRenderer(
        map: GoogleMap,
        clusterManager: ClusterManager<HotelClusterItem>,
        markerMappings: MarkerIndex<HotelClusterItem>
    ): HotelClusterRenderer {
        // The renderer's constructor takes the marker index before the cluster manager, which is
        // the reverse of this method's parameter order.
        return HotelClusterRenderer(map, markerMappings, clusterManager, foregroundHelper, priceDisplay, context)
    }
}
