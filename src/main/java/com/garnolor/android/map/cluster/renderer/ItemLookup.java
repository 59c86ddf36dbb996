package com.garnolor.android.map.cluster.renderer;

import com.google.android.gms.maps.model.Marker;
import com.garnolor.android.map.cluster.HotelClusterItem;

/**
 * Finds the hotel item a marker was rendered for: the one kept as the marker's tag.
 */
final class ItemLookup {

    private ItemLookup() {
    }

    static HotelClusterItem getItem(Marker marker) {
        if (marker != null) {
            Object tag = marker.getTag();
            if (tag instanceof HotelClusterItem) {
                return (HotelClusterItem) tag;
            }
        }
        return null;
    }
}
