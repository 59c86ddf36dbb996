// Stand-in for the Maps SDK utility library's Cluster under the short name its callers use
// (android-maps-utils needs play-services-maps, which is not served here): a is getItems, c getSize.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> a();

    int c();

    default int getSize() {
        return c();
    }
}
