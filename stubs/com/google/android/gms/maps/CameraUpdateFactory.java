// Stand-in for the Google Maps SDK's CameraUpdateFactory (play-services-maps is not served here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return com.google.android.gms.maps.b.a(position);
    }

    /** newLatLngBounds. */
    public static CameraUpdate b(LatLngBounds bounds, int padding) {
        return com.google.android.gms.maps.b.b(bounds, padding);
    }
}
