// Stand-in for the Maps SDK utility library's SphericalMercatorProjection (android-maps-utils is
// not usable here).
package com.google.maps.android.projection;

import com.google.android.gms.maps.model.LatLng;

public class SphericalMercatorProjection {
    private final double worldWidth;

    public SphericalMercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    public com.google.maps.android.geometry.Point toPoint(LatLng latLng) {
        double x = latLng.longitude / 360 + .5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;
        return new com.google.maps.android.geometry.Point(x * worldWidth, y * worldWidth);
    }
}
