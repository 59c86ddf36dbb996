// Stand-in for the Maps SDK utility library's Cluster (android-maps-utils needs
// play-services-maps, which is not served here).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
