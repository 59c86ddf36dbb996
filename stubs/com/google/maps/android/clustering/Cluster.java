// Stand-in for the Maps SDK utility library's Cluster (android-maps-utils is not usable here).
package com.google.maps.android.clustering;

public interface Cluster<T extends b> {
    int getSize();
}
