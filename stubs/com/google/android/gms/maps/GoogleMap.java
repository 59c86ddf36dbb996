// Stand-in for the Google Maps SDK's map (com.google.android.gms:play-services-maps), which no
// registry reachable here serves: a map that draws nothing and keeps what it is given. Short
// member names are the ones its callers use.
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
    private j markerClickListener;
    private d cameraMoveListener;
    private b cameraIdleListener;
    private f mapClickListener;
    private g mapLoadedCallback;
    private boolean myLocationEnabled;
    private int mapType = 1;
    private final int[] padding = new int[4];
    private int markerCount;

    public interface InfoWindowAdapter {
        View d(Marker marker);

        View c(Marker marker);
    }

    /** OnCameraMoveListener: d1 after the camera moved. */
    public interface d {
        void d1();
    }

    /** CancelableCallback: F is onFinish, L onCancel. */
    public interface a {
        void F();

        void L();
    }

    public interface CancelableCallback extends a {
    }

    /** OnCameraIdleListener. */
    public interface b {
        void d1();
    }

    /** OnMapClickListener. */
    public interface f {
        void D0(LatLng latLng);
    }

    /** OnMapLoadedCallback. */
    public interface g {
        void s0();
    }

    /** OnMarkerClickListener. */
    public interface j {
        boolean a(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** setOnCameraMoveListener. */
    public void o(d listener) {
        cameraMoveListener = listener;
    }

    /** setOnInfoWindowClickListener: the stand-in shows no info windows. */
    public void n(Object listener) {
    }

    /** setContentDescription. */
    public void j(String description) {
        contentDescription = description;
    }

    public void animateCamera(CameraUpdate update, a callback) {
        c(update, 0, callback);
    }

    /** The map's UI settings (getUiSettings under the name its callers use). */
    public UiSettings h() {
        return uiSettings;
    }

    /** Each marker gets an id of its own. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker("m" + markerCount++);
    }

    /** Moves the camera at once (moveCamera under the name its callers use). */
    public void i(CameraUpdate update) {
        camera = update;
    }

    /** animateCamera: the stand-in moves at once and reports the animation finished. */
    public void c(CameraUpdate update, int durationMs, a callback) {
        camera = update;
        if (callback != null) {
            callback.F();
        }
    }

    /** getCameraPosition. */
    public CameraPosition e() {
        LatLng target = camera != null && camera.target != null ? camera.target : new LatLng(0, 0);
        return new CameraPosition(target, camera != null ? camera.zoom : 0, 0, 0);
    }

    /** getProjection. */
    public Projection g() {
        return new Projection(e());
    }

    /** setOnMarkerClickListener. */
    public void s(j listener) {
        markerClickListener = listener;
    }

    /** setOnCameraIdleListener. */
    public void p(b listener) {
        cameraIdleListener = listener;
    }

    /** setOnMapClickListener. */
    public void q(f listener) {
        mapClickListener = listener;
    }

    /** setOnMapLoadedCallback: the stand-in map is loaded at once. */
    public void r(g callback) {
        mapLoadedCallback = callback;
        if (callback != null) {
            callback.s0();
        }
    }

    /** setMyLocationEnabled. */
    public void m(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** setPadding. */
    public void t(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** getMapType. */
    public int f() {
        return mapType;
    }

    /** setMapType. */
    public void l(int type) {
        mapType = type;
    }

    /** animateCamera without a callback. */
    public void b(CameraUpdate update) {
        camera = update;
    }

    public Projection getProjection() {
        return g();
    }

    public void setContentDescription(CharSequence description) {
        contentDescription = description;
    }
}
