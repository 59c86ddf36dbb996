// Stand-in for the Maps SDK utility library's ClusterManager (android-maps-utils needs
// play-services-maps, which is not served here): it keeps the items it is given.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends b> {
    final List<T> items = new ArrayList<>();

    public ClusterManager(Context context, GoogleMap map) {
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }
}
