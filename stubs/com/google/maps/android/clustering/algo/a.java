// Stand-in for the Maps SDK utility library's clustering Algorithm under the short names its
// callers use (android-maps-utils is not usable here): a getItems, b getClusters, c addItems, d clearItems.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.b;

import java.util.Collection;
import java.util.Set;

public interface a<T extends b> {
    Collection<T> a();

    Set<? extends com.google.maps.android.clustering.a<T>> b(double zoom);

    void c(Collection<T> items);

    void d();
}
