/*
 * Keeps Google Map markers for corporate locations in step with the visible map region and tracks
 * one selected location. The constructor stores the coordinates of every location that has both
 * latitude and longitude. refreshVisibleMarkers then creates markers for positions inside the
 * current bounds, removes the others and passes the marker map to the cluster manager. Selection
 * arrives through the cluster manager's SelectionListener callbacks or through selectLocation. The
 * selected marker gets the active icon and is brought to the foreground, and the previous one
 * falls back to the default icon. A selection made while its location is off-screen is highlighted
 * by the first refresh that creates its marker.
 */
package com.garnolor.android.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.dao.CorporateGeoPosition;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.util.MapUtil;
import com.garnolor.android.map.cluster.HotelClusterManager;
import com.garnolor.android.map.cluster.SelectionListener;
import com.garnolor.enterprise.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CorporateLocationMarkerManager implements SelectionListener {
    public GoogleMap map;

    public HotelClusterManager clusterManager;

    /**
     * Holds markers only for locations currently inside the visible bounds; its keys are a subset
     * of positionsByLocation's keys.
     */
    public HashMap<CorporateLocations, Marker> markersByLocation = new HashMap<>();

    /**
     * Contains only locations whose geo position has both coordinates set.
     */
    public Map<CorporateLocations, LatLng> positionsByLocation = new HashMap<>();

    /**
     * Can name a location that has no marker yet, because it is off-screen.
     */
    public CorporateLocations selectedLocation;

    public CorporateLocationView listener;

    public BitmapDescriptor defaultIcon;

    public BitmapDescriptor activeIcon;

    public MarkerForegroundHelper markerForegroundHelper;

    public CorporateLocationMarkerManager(
            final GoogleMap map,
            final CorporateManager corporateDataProvider,
            final MarkerForegroundHelper markerForegroundHelper) {
        this.map = map;
        this.markerForegroundHelper = markerForegroundHelper;

        // With no locations object nothing is loaded, so refreshes never create markers.
        if (corporateDataProvider.getLocations() != null) {
            loadPositions(corporateDataProvider.getLocations().getLocationList());
        }

        defaultIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_corporate_location_marker);
        activeIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_corporate_location_marker_active);
    }

    public void setListener(CorporateLocationView listener) {
        this.listener = listener;
    }

    /**
     * The cluster manager is updated first, then the corporate markers are refreshed and handed to
     * it.
     */
    public void refreshAll() {
        if (clusterManager != null) {
            clusterManager.onMapUpdated();
        }
        updateMarkers();
    }

    public void updateMarkers() {
        refreshVisibleMarkers();
    }

    @Override
    public void onMarkerSelected(final Marker marker) {
        // Reverse lookup from marker to location; when it yields null, for example for a marker
        // this class did not create, the click is ignored.
        CorporateLocations clickedLocation = MapUtil.findKeyByValue(markersByLocation, marker);
        if (clickedLocation != null && listener != null) {
            // The listener hears only about a change of selection; clicking the already selected
            // marker just highlights it again.
            if (selectedLocation == null || !selectedLocation.equals(clickedLocation)) {
                listener.showCorporateLocation(clickedLocation);
            }
            selectMarker(marker);
        }
    }

    @Override
    public void onMarkerDeselected() {
        // With no selection this is get(null) on a HashMap, which returns null, so only the field
        // is reset.
        Marker marker = markersByLocation.get(selectedLocation);
        if (marker != null) {
            marker.setIcon(defaultIcon);
        }
        selectedLocation = null;
    }

    public void setClusterManager(HotelClusterManager clusterManager) {
        this.clusterManager = clusterManager;
        // Registers this object for marker selection callbacks; a null argument throws here.
        clusterManager.setSelectionListener(this);
    }

    /**
     * Entries without a geo position or with a missing coordinate are skipped; an entry equal to
     * an earlier one overwrites its position.
     */
    public final void loadPositions(List<CorporateLocations> locations) {
        if (locations != null) {
            for (CorporateLocations location : locations) {
                CorporateGeoPosition position = location.getGeoPosition();

                if (position != null) {
                    Double latitude = position.getLatitude();
                    Double longitude = position.getLongitude();

                    if (latitude != null && longitude != null) {
                        LatLng geoPosition = new LatLng(latitude, longitude);

                        positionsByLocation.put(location, geoPosition);
                    }
                }
            }
        }
    }

    public final void selectMarker(final Marker marker) {
        // The previous marker is reset only when it differs from the newly chosen one, so
        // reselecting keeps the active icon.
        Marker oldSelectedMarker = markersByLocation.get(selectedLocation);
        if (oldSelectedMarker != null && !oldSelectedMarker.equals(marker)) {
            oldSelectedMarker.setIcon(defaultIcon);
        }

        highlightMarker(marker);

        // The selection is taken from the marker, so it always matches the marker that was
        // highlighted.
        selectedLocation = MapUtil.findKeyByValue(markersByLocation, marker);
    }

    public final void highlightMarker(
            final Marker marker) {
        // A null marker is possible when the selected location has no marker, for example when
        // defaultIcon is null.
        if (marker == null) {
            return;
        }

        marker.setIcon(activeIcon);
        markerForegroundHelper.showForeground(map, marker);
    }

    /**
     * Adds markers for the locations inside the visible region and removes the markers of all other locations.
     */
    public final void refreshVisibleMarkers() {
        // Bounds are read from the current camera on each call, so panning or zooming needs a new
        // call to show the right markers.
        LatLngBounds screen = map.getProjection().getVisibleRegion().latLngBounds;

        for (Map.Entry<CorporateLocations, LatLng> entry : positionsByLocation.entrySet()) {
            CorporateLocations location = entry.getKey();
            LatLng geoPosition = entry.getValue();

            if (geoPosition != null && screen.contains(geoPosition)) {
                if (!markersByLocation.containsKey(location)) {
                    // Without a default icon no marker is created, and the location stays absent
                    // from markersByLocation.
                    if (defaultIcon != null) {
                        MarkerOptions options = new MarkerOptions().position(geoPosition).icon(
                                defaultIcon);
                        Marker marker = map.addMarker(options);
                        markersByLocation.put(location, marker);
                    }
                }

                // Highlighting again on each refresh gives a newly created marker for the selected
                // location the active icon, as after selectLocation() on an off-screen location
                // followed by a pan.
                if (selectedLocation != null && selectedLocation.equals(location)) {
                    Marker selectedMarker = markersByLocation.get(location);
                    highlightMarker(selectedMarker);
                }
            } else {
                if (markersByLocation.containsKey(location)) {
                    Marker marker = markersByLocation.get(location);

                    if (marker != null) {
                        marker.setIcon(null);
                        marker.remove();
                    }

                    // The entry is dropped so a new marker is created when the location comes back
                    // into view.
                    markersByLocation.remove(location);
                }
            }
        }

        if (clusterManager != null) {
            // The same map instance is handed over, so the cluster manager sees later changes made
            // here.
            clusterManager.setCorporateMarkers(markersByLocation);
        }
    }

    public void selectLocation(final CorporateLocations corporateLocation) {
        // Without a marker only the location is remembered; the next refresh that shows it
        // highlights it.
        Marker marker = markersByLocation.get(corporateLocation);
        if (marker != null) {
            selectMarker(marker);
        } else {
            selectedLocation = corporateLocation;
        }
    }
}
