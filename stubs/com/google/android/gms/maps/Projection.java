// Stand-in for the Google Maps SDK's Projection (play-services-maps is not served here): the
// stand-in map shows the whole world.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    Projection(CameraPosition position) {
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(new LatLng(-90, -180), new LatLng(90, 180)));
    }
}
