/*
 * Brings a marker to the foreground by opening its info window, with an adapter that supplies a
 * blank zero-sized view. The first showForeground call installs the adapter on the map passed to
 * it, and later calls only open info windows.
 */
package com.garnolor.android.map

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// Installs, once per helper, an info window adapter that uses an empty zero-sized view.
class MarkerForegroundHelper(
    private val appCtx: Context
) {
    /**
     * The flag is kept per helper, not per map. A different GoogleMap passed later keeps whatever
     * adapter it already had.
     */
    private var initialized = false

    fun showForeground(map: GoogleMap, marker: Marker?) {
        if (!initialized) {
            initialize(map)
        }
        // A null marker still triggers installation on the first call, but nothing is opened.
        marker?.showInfoWindow()
    }

    private fun initialize(googleMap: GoogleMap) {
        initialized = true
        installInfoWindowAdapter(googleMap)
    }

    private fun installInfoWindowAdapter(googleMap: GoogleMap) {
        val layout = FrameLayout(appCtx)
            .apply {
                val textView = TextView(appCtx)
                textView.text = " "
                addView(textView)
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        googleMap.setInfoWindowAdapter(LayoutInfoWindowAdapter(layout))
    }

    private class LayoutInfoWindowAdapter(
        private val layout: FrameLayout
    ) : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker) = layout

        /**
         * Because getInfoWindow returns a view, the map uses that view for the whole window and
         * does not use this null contents view.
         */
        override fun getInfoContents(marker: Marker) = null
    }
}
