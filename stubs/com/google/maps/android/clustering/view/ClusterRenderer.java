// Stand-in for the Maps SDK utility library's ClusterRenderer (android-maps-utils is not usable
// here).
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.ClusterItem;

public interface ClusterRenderer<T extends ClusterItem> {
}
