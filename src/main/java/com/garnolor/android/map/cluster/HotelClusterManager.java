/*
 * Owns the hotel items shown on a Google map and drives clustering through a ClusterManager that
 * uses DistanceBasedAlgorithm and a HotelClusterRenderer. updateHotels replaces the item list, and
 * refreshClusters reloads that list into the cluster manager. The renderer records markers in the
 * shared MarkerIndex and reports back through onClustersRendered. Map, marker and cluster clicks
 * are routed here and turned into calls on the selection listeners and the CorporateLocationView.
 * selectHotel stores a pending item that is selected only once a render has indexed its marker.
 */
package com.garnolor.android.map.cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.Cluster;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.maps.CorporateLocationView;
import com.garnolor.android.common.maps.MapView.OnHotelInfoWindowDismissListener;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.MapHelper;
import com.garnolor.android.common.util.ViewUtil;
import com.garnolor.android.map.cluster.algorithm.DistanceBasedAlgorithm;
import com.garnolor.android.map.cluster.renderer.HotelClusterRenderer;
import com.garnolor.android.map.cluster.renderer.HotelClusterRenderer.ClusterClickListener;
import com.garnolor.android.map.cluster.renderer.HrsClusterRendererFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Clusters the hotels on the map and forwards marker, cluster and map clicks to the listeners
 */
public class HotelClusterManager implements ClusterManager.OnClusterClickListener<HotelClusterItem>, ClusterManager.OnClusterItemClickListener<HotelClusterItem>,
    ClusterClickListener, GoogleMap.OnMapClickListener {

    public final Context context;
    public final GoogleMap googleMap;
    /**
     * Current items, kept sorted by hotel id; clearAll leaves this list intact so refreshClusters
     * can reload from it.
     */
    public final List<HotelClusterItem> items = new ArrayList<>();
    public final MarkerIndex<HotelClusterItem> markerIndex = new MarkerIndex<>();
    public final ClusterManager<HotelClusterItem> clusterManager;

    public OnHotelInfoWindowDismissListener mapClickListener;
    public CorporateLocationView hotelListener;
    public SelectionListener selectionListener;
    /**
     * Set to the renderer in the constructor; it highlights and clears hotel markers.
     */
    public SelectionListener deselectionListener;
    /**
     * Visible region at the last render; it stays null until the first render, so until then
     * refreshIfMoved does nothing.
     */
    public VisibleRegion visibleRegion;

    public HashMap<CorporateLocations, com.google.android.gms.maps.model.Marker> corporateMarkers = new HashMap<>();
    /**
     * Hotel waiting to be selected once its marker is rendered; selectHotel sets it and
     * onClustersRendered clears it.
     */
    public HotelClusterItem selectedItem;

    public HotelClusterManager(HrsClusterRendererFactory clusterRendererFactory, Context context, GoogleMap googleMap) {
        this.context = context;
        this.googleMap = googleMap;
        clusterManager = new ClusterManager<>(context, googleMap);
        clusterManager.setAlgorithm(new DistanceBasedAlgorithm<>());
        registerListeners();
        // The renderer gets the same markerIndex that onClustersRendered reads, and this object
        // becomes its click listener, so each render reports back here.
        HotelClusterRenderer hotelClusterRenderer = clusterRendererFactory.createRenderer(
                googleMap, clusterManager, markerIndex);
        hotelClusterRenderer.setClickListener(this);
        clusterManager.setRenderer(hotelClusterRenderer);
        // The renderer doubles as the deselection listener, so the hotel-marker highlight is
        // driven through the SelectionListener interface.
        deselectionListener = hotelClusterRenderer;
        setupMapListeners();
    }

    @Override
    public void onClustersRendered() {
        // select the pending item as soon as its marker exists
        if (selectedItem != null) {
            // The marker is looked up by the item's hash, which is its hotel key; if none is
            // indexed yet, the item stays pending for a later render.
            com.google.android.gms.maps.model.Marker marker = markerIndex.getMarker(selectedItem);
            if (marker != null) {
                setMarkerSelected(marker, true);
                selectedItem = null;
            }
        }
        // Stored so refreshIfMoved can compare later camera targets against this region.
        visibleRegion = googleMap.getProjection().getVisibleRegion();
    }

    /**
     * Animates the camera to the bounds of the clicked cluster
     * @param cluster the clicked cluster
     * @return always true
     */
    @Override
    public boolean onClusterClick(Cluster<HotelClusterItem> cluster) {
        // Padding in pixels: clusters of up to four items get 96 dp, e.g. 192 px at density 2.0,
        // and larger clusters get none.
        int densityPx = 0;
        if (cluster.getSize() <= 4) {
            densityPx = ViewUtil.roundToInt(96
                * context.getResources().getDisplayMetrics().density);
        }
        LatLngBounds bounds = MapHelper.computeBounds(cluster.getItems());
        // Animates over 500 ms; returning true consumes the click.
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, densityPx),
            500, null);
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the empty map dismisses the info window, clears both the list selection and the
        // marker selection, and puts the hotel view back into loading.
        if (mapClickListener != null) {
            mapClickListener.onDismiss();
        }
        if (selectionListener != null) {
            selectionListener.clearSelection();
        }
        if (deselectionListener != null) {
            deselectionListener.clearSelection();
        }
        if (hotelListener != null) {
            hotelListener.showLoading();
        }
    }

    /**
     * Zooms to the given item
     * @param item target item to zoom to
     */
    public final void zoomToItem(HotelClusterItem item) {
        if (item == null) {
            return;
        }

        // Zoom never drops below 16: at zoom 12 the camera goes to 16, at 18 it stays at 18.
        // Bearing and tilt are kept.
        CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(item.getLatLng())
            .zoom(googleMap.getCameraPosition().zoom > 16 ? googleMap.getCameraPosition().zoom : 16)
            .bearing(googleMap.getCameraPosition().bearing)
            .tilt(googleMap.getCameraPosition().tilt)
            .build();
        // Clusters are rebuilt whether the animation finishes or is cancelled, so a pending
        // selectedItem always gets a render in which its marker can appear.
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, new GoogleMap.CancelableCallback() {
            public void onFinish() {
                refreshClusters();
            }

            public void onCancel() {
                refreshClusters();
            }
        });
    }

    /**
     * Checks whether the camera target left the last visible region and thus we need to refresh the clusters
     */
    public final void refreshIfMoved() {
        LatLng position = googleMap.getCameraPosition().target;
        // Only the camera target is tested, not the whole viewport, against the region stored at
        // the last render.
        if (visibleRegion != null && !visibleRegion.latLngBounds.contains(position)) {
            refreshClusters();
        }
    }

    public void clearAll() {
        // Empties only the marker index and the cluster manager's copy of the items.
        markerIndex.clear();
        clusterManager.clearItems();
    }

    /**
     * With onlyFocus true, the renderer highlights the marker and the list selection is cleared.
     * With false, the renderer's highlight is cleared and the marker goes to selectionListener
     * instead. Hotel markers use true, corporate markers false.
     */
    public final void setMarkerSelected(com.google.android.gms.maps.model.Marker marker, boolean onlyFocus) {
        if (onlyFocus) {
            if (deselectionListener != null) {
                deselectionListener.selectMarker(marker);
            }
            if (selectionListener != null) {
                selectionListener.clearSelection();
            }
        } else {
            if (deselectionListener != null) {
                deselectionListener.clearSelection();
            }
            if (selectionListener != null) {
                // onMarkerSelected, as selectMarker's default does: CorporateLocationMarkerManager
                // has a selectMarker(Marker) of its own that only highlights.
                selectionListener.onMarkerSelected(marker);
            }
        }
    }

    public LatLngBounds getBounds() {
        // Bounds cover every hotel item, whether visible or not.
        return MapHelper.computeBounds(items);
    }

    @Override
    public boolean onClusterItemClick(HotelClusterItem clusterItem) {
        if (hotelListener != null) {
            hotelListener.showHotelInfo(clusterItem.getHotelId());
        }
        // Returning false leaves the click unconsumed.
        return false;
    }

    public void refreshClusters() {
        // The old items and the marker index are cleared before the full list is added and
        // clustering is requested, so no marker from an earlier render stays indexed.
        clearAll();
        clusterManager.addItems(items);
        clusterManager.cluster();
    }

    public final void registerListeners() {
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
    }

    public void setupMapListeners() {
        // Marker clicks pass through handleMarkerClick first, so dismissal and corporate-marker
        // handling run before the cluster manager sees them. Camera idle triggers reclustering.
        googleMap.setOnMarkerClickListener(this::handleMarkerClick);
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMapClickListener(this);
    }

    /**
     * Registers the given listener for camera moves; clearInfoWindowAdapter removes it.
     */
    public void setInfoWindowAdapter(GoogleMap.OnCameraMoveListener infoWindowAdapter) {
        googleMap.setOnCameraMoveListener(infoWindowAdapter);
    }

    public void onMapUpdated() {
        // Reclusters for the current camera as if it had just come to rest, then refreshes if the
        // target has left the last region.
        clusterManager.onCameraIdle();
        refreshIfMoved();
    }

    /**
     * Handles a marker click; corporate location markers are selected here, all others go to the cluster manager
     * @param marker the marker that was clicked
     * @return the result of the cluster manager for hotel markers, false otherwise
     */
    private boolean handleMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        if (mapClickListener != null) {
            mapClickListener.onDismiss();
        }
        // Markers tagged "tagHotelMapFragment" only end the loading state and never reach the
        // cluster manager. Corporate markers are found by scanning the values of corporateMarkers.
        if ("tagHotelMapFragment".equals(marker.getTag())) {
            if (hotelListener != null) {
                hotelListener.hideLoading();
            }
        } else if (corporateMarkers != null && corporateMarkers.containsValue(marker)) {
            // mark the corporate location marker as selected
            setMarkerSelected(marker, false);
        } else {
            // Any other marker is a hotel or cluster marker: it is focused, the view shows
            // loading, and the cluster manager's answer becomes the click result.
            setMarkerSelected(marker, true);
            if (hotelListener != null) {
                hotelListener.showLoading();
            }
            return clusterManager.onMarkerClick(marker);
        }
        return false;
    }

    public void setCorporateMarkers(HashMap<CorporateLocations, com.google.android.gms.maps.model.Marker> corporateMarkers) {
        this.corporateMarkers = corporateMarkers;
    }

    public boolean updateHotels(List<SearchResultHotelModel> hotels) {
        // A null list leaves the items unchanged and reports true only if hotels are already
        // shown.
        if (hotels == null) {
            return !items.isEmpty();
        }
        List<HotelClusterItem> newItems = new ArrayList<>();
        for (int i = 0; i < hotels.size(); i++) {
            SearchResultHotelModel hotel = hotels.get(i);
            // Hotels without coordinates are dropped, since an item needs a position.
            if (hotel.hasCoordinates()) {
                newItems.add(new HotelClusterItem(hotel));
            }
        }
        // Sorting by hotel id makes the comparison independent of input order, so the same hotels
        // in another order compare equal. List equality uses HotelClusterItem.equals, so a changed
        // price for one hotel also counts as a change.
        Collections.sort(newItems, (h1, h2) -> h1.getHotelId().compareTo(h2.getHotelId()));
        if (newItems.equals(items)) {
            // if we already have exactly this set of items, don't do anything
            return false;
        }
        items.clear();
        items.addAll(newItems);
        // Reached only when the list really changed; the clusters are rebuilt before returning
        // true.
        refreshClusters();
        return true;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setMapClickListener(OnHotelInfoWindowDismissListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public void selectHotel(String hotelId) {
        if (hotelId == null) {
            return;
        }
        for (HotelClusterItem item : items) {
            // The first item with a matching id wins; an unknown id changes nothing.
            if (item.getHotelId().equals(hotelId)) {
                // Stored before zooming, because the zoom's callback triggers the render that
                // resolves it.
                selectedItem = item;
                zoomToItem(item);
                return;
            }
        }
    }

    public void setHotelListener(CorporateLocationView hotelListener) {
        this.hotelListener = hotelListener;
    }

    public void clearListeners() {
        // Detaches the listeners set in setupMapListeners and setInfoWindowAdapter.
        googleMap.setOnMarkerClickListener(null);
        googleMap.setOnCameraIdleListener(null);
        googleMap.setOnMapClickListener(null);
        clearInfoWindowAdapter();
    }

    public final void clearInfoWindowAdapter() {
        googleMap.setOnCameraMoveListener(null);
    }
}
