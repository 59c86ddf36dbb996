// Stand-in for the Google Maps SDK's map (com.google.android.gms:play-services-maps), which no
// registry reachable here serves: a map that draws nothing and keeps what it is given.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private InfoWindowAdapter infoWindowAdapter;
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;
    private CharSequence contentDescription;
    /**
     * The click, camera and load listeners are only stored; this stub never calls the
     * marker-click, map-click, camera-move or camera-idle ones, while the real map calls them on
     * taps and camera changes.
     */
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean myLocationEnabled;
    private int mapType = 1;
    private final int[] padding = new int[4];
    private int markerCount;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /** The stand-in shows no info windows. */
    public void setOnInfoWindowClickListener(Object listener) {
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Each marker gets an id of its own. */
    public Marker addMarker(MarkerOptions options) {
        // The options are ignored; the real map places the marker with their position, icon and
        // title.
        return new Marker("m" + markerCount++);
    }

    /** Moves the camera at once. */
    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** The stand-in moves at once and reports the animation finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        LatLng target = camera != null && camera.target != null ? camera.target : new LatLng(0, 0);
        return new CameraPosition(target, camera != null ? camera.zoom : 0, 0, 0);
    }

    public Projection getProjection() {
        // Reports the whole world as visible whatever the camera, unlike the real map's viewport.
        return new Projection(getCameraPosition());
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The stand-in map is loaded at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    /**
     * No permission check here; the real map throws SecurityException without a location
     * permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Without a callback. */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public void setContentDescription(CharSequence description) {
        contentDescription = description;
    }
}
