/*
 * Shows one hotel as a marker on an embedded Google map. The host passes position, name, address,
 * launcher data and callback through the HotelMapHost setters, while the map itself arrives later
 * through onMapReady. Both setHotelModel and onMapReady call addHotelLocationMarker, which places
 * the marker only once both the map and the position exist, so these two calls may come in either
 * order. The loading overlay fades out after the marker is placed, or as soon as the view is
 * created if mapProvider reports the map as loaded. Injection in onAttach makes mapProvider ready
 * before onCreateView uses it.
 */
package com.garnolor.android.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garnolor.android.common.dependencyinjection.BaseDiFragment
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.hoteldetail.location.MapReadyHelper
import com.garnolor.android.common.maps.HotelAddressItem
import com.garnolor.android.common.maps.HotelMapHost
import com.garnolor.android.common.maps.HotelMapLauncherData
import com.garnolor.android.common.maps.HotelMapListener
import com.garnolor.android.common.model.GeoPositionWithCountry
import com.garnolor.android.common.util.BitmapUtils
import com.garnolor.android.common.util.DeviceUtil
import com.garnolor.enterprise.R
import javax.inject.Inject

class GoogleHotelLocationFragment : BaseDiFragment(), HotelMapHost, MapReadyHelper.MapReadyListener {
    @Inject
    lateinit var mapProvider: HotelMapController
    private var hotelName: String? = null
    private var hotelPosition: GeoPositionWithCountry? = null
    private var hotelAddressItem: HotelAddressItem? = null
    private var hotelLocationCallback: HotelMapListener? = null
    private var hotelMapLauncherData: HotelMapLauncherData? = null
    private var mMap: GoogleMap? = null
    /**
     * Becomes true only after a marker has been drawn, so the second of setHotelModel and
     * onMapReady does not add a duplicate.
     */
    private var markerAdded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_google_location, container, false)
        val navigateButton = view.findViewById<View>(R.id.googleMapNavigateButton)

        // The navigate button appears only if a map app can be resolved. On a tap it reads
        // position and address at that moment, so setters called later still apply, and any of
        // them may be null.
        if (HotelUtils.canResolveMap(activity)) {
            navigateButton.visibility = View.VISIBLE
            navigateButton.setOnClickListener {
                hotelLocationCallback?.onNavigateToHotelTapped(hotelPosition, hotelAddressItem?.street, hotelAddressItem?.postalCode, hotelAddressItem?.city)
            }
        } else {
            navigateButton.visibility = View.GONE
        }

        val clickableArea = view.findViewById<View>(R.id.googleMapClickableArea)
        // When no map is loaded, a clickable overlay hands the launcher data to the callback. When
        // a map is loaded, the overlay is hidden.
        if (mapProvider.isMapLoaded()) {
            clickableArea.visibility = View.GONE
        } else {
            clickableArea.visibility = View.VISIBLE
            clickableArea.setOnClickListener {
                hotelLocationCallback?.onHotelLocationTapped(hotelMapLauncherData)
            }
        }
        return view
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        addHotelLocationMarker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MapReadyHelper with this fragment as listener is created only when clustering is
        // enabled. The cast yields null if the child is missing or of another type.
        if (mapProvider.isClusteringEnabled()) {
            val supportMapFragment : SupportMapFragment? = (childFragmentManager.findFragmentById(R.id.googleMap) as? SupportMapFragment)
            MapReadyHelper(supportMapFragment, this)
        }
        if (mapProvider.isMapLoaded()) {
            hideLoadingView()
        }
    }

    override fun setHotelAddressItem(item: HotelAddressItem) {
        this.hotelAddressItem = item
    }

    override fun setHotelLauncherData(data: HotelMapLauncherData) {
        hotelMapLauncherData = data
    }

    override fun setHotelModel(geoPositionWithCountry: GeoPositionWithCountry?, hotelName: String?) {
        this.hotelName = hotelName
        hotelPosition = geoPositionWithCountry
        // If the map is not ready yet this does nothing, and the later onMapReady places the
        // marker.
        addHotelLocationMarker()
    }

    override fun setLocationCallback(callback: HotelMapListener) {
        this.hotelLocationCallback = callback
    }

    override fun getFragment(): Fragment = this

    private fun addHotelLocationMarker() {
        if (markerAdded) {
            return
        }
        mMap?.let {
            val googleMap = it
            // The toolbar is disabled whenever a map exists, even on calls where no position is
            // set yet.
            googleMap.uiSettings.let {
                it.setMapToolbarEnabled(false)
            }
            hotelPosition?.let {
                val hotelPos = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                googleMap.addMarker(MarkerOptions().position(hotelPos).icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.vectorToBitmap(R.drawable.icon_map_poi, context, 33, 29))).title(hotelName))
                // The camera jumps without animation to the hotel at zoom level 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(hotelPos, 15f))
                if (DeviceUtil.isUiAutomationRunning()) {
                    // Under UI automation, the position's string form becomes the map's content
                    // description so tests can read it.
                    googleMap.setContentDescription(hotelPos.toString())
                }
                // The flag is set only in this branch. A call with a map but no position leaves it
                // false, so a later call can still add the marker.
                markerAdded = true
                hideLoadingView()
            }
        }
    }

    private fun hideLoadingView() {
        view?.findViewById<View>(R.id.map_loading)?.let {
            // Fades the overlay to alpha 0 over 2000 ms and then sets it to GONE. The view is
            // looked up again null-safely because the fragment may have lost its view by then.
            it.animate().alpha(0f).setDuration(2000).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view?.findViewById<View>(R.id.map_loading)?.visibility = View.GONE
                }
            }).start()
        }

    }

    /**
     * Injection happens before super.onAttach so mapProvider is set before onCreateView.
     */
    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    companion object {

        @JvmField
        val TAG = "tagGoogleHotelLocationFragment"

        /**
         * Both factories return a fragment with no arguments. Everything set through the setters
         * lives only in fields and is not written to arguments or saved state here.
         */
        @JvmStatic
        fun newInstance() = create()

        fun create() = GoogleHotelLocationFragment()
    }
}
