// Stand-in for the Maps SDK utility library's ClusterItem (android-maps-utils needs
// play-services-maps, which is not served here).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
