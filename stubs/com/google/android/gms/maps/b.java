// Stand-in for the Google Maps SDK's CameraUpdateFactory under the short name some callers use
// (play-services-maps is not served here): a is newCameraPosition, b newLatLngBounds, d zoomTo.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b {
    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position.a, position.b);
    }

    /** zoomTo. */
    public static CameraUpdate d(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate b(LatLngBounds bounds, int padding) {
        return new CameraUpdate(new com.google.android.gms.maps.model.LatLng(
                (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2), 0);
    }
}
