/*
 * Computes a bounding box around cluster items, finds the midpoint of a bounds, and checks through
 * the package manager whether any installed app can open a geo: link; only that last check needs
 * the stored context.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Iterator;

public class MapHelper {
    public final Context context;

    public MapHelper (
        Context context
    ) {
        this.context = context;
    }

    public static <T extends ClusterItem> LatLngBounds computeBounds(Collection<T> markers) {
        // Despite their names, maxLatitude and maxLongitude end up as the smallest values seen and
        // minLatitude and minLongitude as the largest; the starting values are the poles and the
        // ±180 meridians.
        double maxLatitude = 90.0D;
        double minLatitude = -90.0D;
        double minLongitude = -180.0D;
        double maxLongitude = 180.0D;
        if (markers != null && markers.size() >= 1) {
            for (Iterator iterator = markers.iterator(); iterator.hasNext(); ) {
                ClusterItem marker = (ClusterItem) iterator.next();
                if (marker.getPosition().latitude < maxLatitude) {
                    maxLatitude = marker.getPosition().latitude;
                }
                if (marker.getPosition().latitude > minLatitude) {
                    minLatitude = marker.getPosition().latitude;
                }
                if (marker.getPosition().longitude < maxLongitude) {
                    maxLongitude = marker.getPosition().longitude;
                }
                if (marker.getPosition().longitude > minLongitude) {
                    minLongitude = marker.getPosition().longitude;
                }

            }
            // For markers at (10, 20) and (30, -5) this gives southwest (10, -5) and northeast
            // (30, 20).
            LatLng southwest = new LatLng(maxLatitude, maxLongitude);
            LatLng northeast = new LatLng(minLatitude, minLongitude);
            return new LatLngBounds(southwest, northeast);
        } else {
            // With a null or empty collection the starting values are used, giving corners (-90,
            // 180) and (90, -180).
            LatLng minMap = new LatLng(minLatitude, maxLongitude);
            LatLng maxMap = new LatLng(maxLatitude, minLongitude);
            return new LatLngBounds(minMap, maxMap);
        }
    }

    public static LatLng getCenter(LatLngBounds bounds) {
        // Plain average of the two corners, so (10, -5) and (30, 20) give (20, 7.5).
        double latitude = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
        double longitude = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
        return new LatLng(latitude, longitude);
    }

    public boolean isMapAvailable() {
        return isMapsAvailable();
    }

    public boolean isMapsAvailable() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
