// Stand-in for the Google Maps SDK's map (com.google.android.gms:play-services-maps), which no
// registry reachable here serves: a map that draws nothing and keeps what it is given.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap extends c {
    private InfoWindowAdapter infoWindowAdapter;
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;
    private CharSequence contentDescription;

    public interface InfoWindowAdapter {
        View d(Marker marker);

        View c(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The map's UI settings (getUiSettings under the name its callers use). */
    public UiSettings h() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    /** Moves the camera at once (moveCamera under the name its callers use). */
    public void i(CameraUpdate update) {
        camera = update;
    }

    public void setContentDescription(CharSequence description) {
        contentDescription = description;
    }
}
