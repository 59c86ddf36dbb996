// Stand-in for the Maps SDK utility library's clustering Algorithm under the short names its
// callers use (android-maps-utils is not usable here): a getItems, b getClusters, c addItems, d clearItems.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    Collection<T> a();

    Set<? extends com.google.maps.android.clustering.Cluster<T>> b(double zoom);

    void c(Collection<T> items);

    void d();
}
