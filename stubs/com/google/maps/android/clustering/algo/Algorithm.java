// Stand-in for the Maps SDK utility library's clustering Algorithm (android-maps-utils is not
// usable here).
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    Collection<T> getItems();

    Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(double zoom);

    void addItems(Collection<T> items);

    void clearItems();
}
