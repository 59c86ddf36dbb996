package com.garnolor.android.common.hoteldetail.location;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Handles the initialization of a {@link SupportMapFragment}. The constructor registers listeners
 * for the map view layout and the map ready events. When both events have occurred,
 * {@link MapReadyListener#onMapReady(GoogleMap)} is called with the initialized map.
 */
public class MapReadyHelper implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    public final SupportMapFragment mapFragment;
    public final View mapView;
    public final MapReadyListener readyListener;

    public boolean viewLaidOut;
    public boolean mapReady;
    public GoogleMap googleMap;

    public interface MapReadyListener {
        void onMapReady(final GoogleMap map);
    }

    /**
     * Registers the {@link OnMapReadyCallback} on the fragment and, if the map view is not laid
     * out yet, a {@link ViewTreeObserver.OnGlobalLayoutListener} on the view. The listener is
     * notified via {@link MapReadyListener#onMapReady(GoogleMap)} once both have completed.
     *
     * @param fragment the map fragment to be initialized
     * @param listener the listener for map fragment initialization successful completion
     */
    public MapReadyHelper(final SupportMapFragment fragment, final MapReadyListener listener) {
        // The fragment must already have its view. getView() is read once here, and
        // requestMapWhenLaidOut dereferences it straight away.
        mapFragment = fragment;
        mapView = fragment.getView();
        readyListener = listener;

        // initialize the flags
        viewLaidOut = false;
        mapReady = false;
        googleMap = null;

        requestMapWhenLaidOut();
    }

    /**
     * Whichever of the layout and map-ready events arrives second triggers the callback. The first
     * one only sets its flag.
     */
    public final void notifyIfReady() {
        // if ready notify listener
        if (viewLaidOut && mapReady) {
            readyListener.onMapReady(googleMap);
        }
    }

    public final void requestMapWhenLaidOut() {
        // A non-zero width and height count as already laid out, so no layout listener is
        // registered.
        if (mapView.getWidth() != 0 && mapView.getHeight() != 0) {
            viewLaidOut = true;
        } else {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // The map is requested in both branches. Only layout completion is made conditional.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed on the first global layout so that later layout passes do not
        // set the flag or notify again.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        viewLaidOut = true;
        notifyIfReady();
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        googleMap = map;
        mapReady = true;
        notifyIfReady();
    }
}
