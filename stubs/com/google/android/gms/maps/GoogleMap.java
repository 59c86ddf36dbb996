// Stand-in for the Google Maps SDK's map (com.google.android.gms:play-services-maps), which no
// registry reachable here serves: a map that draws nothing and keeps what it is given.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

public class GoogleMap {
    private InfoWindowAdapter infoWindowAdapter;

    public interface InfoWindowAdapter {
        View d(Marker marker);

        View c(Marker marker);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }
}
