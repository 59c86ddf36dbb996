/*
 * Two-way index between rendered markers and their items: marker id to item, and item hash to
 * marker.
 */
package com.garnolor.android.map.cluster;

import java.util.HashMap;

public class MarkerIndex<E> {
    public final HashMap<String, E> itemsByMarkerId = new HashMap<>();
    public final androidx.collection.SparseArrayCompat<com.google.android.gms.maps.model.Marker> markersByHash = new androidx.collection.SparseArrayCompat<>();

    public void putMarker(com.google.android.gms.maps.model.Marker marker, E item) {
        itemsByMarkerId.put(marker.getId(), item);
        // Keyed by hashCode, so items with equal hashes share one slot and the later put wins.
        markersByHash.put(item.hashCode(), marker);
    }

    public com.google.android.gms.maps.model.Marker getMarker(E item) {
        return markersByHash.get(item.hashCode());
    }

    public void clear() {
        itemsByMarkerId.clear();
        markersByHash.clear();
    }
}
