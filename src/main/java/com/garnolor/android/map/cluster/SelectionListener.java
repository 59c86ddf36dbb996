/*
 * Marker selection callback whose default selectMarker and clearSelection forward to
 * onMarkerSelected and onMarkerDeselected, so implementers may override either pair.
 */
package com.garnolor.android.map.cluster;

import com.google.android.gms.maps.model.Marker;

public interface SelectionListener {
    default void selectMarker(Marker marker) {
        onMarkerSelected(marker);
    }

    default void clearSelection() {
        onMarkerDeselected();
    }

    void onMarkerSelected(Marker marker);

    void onMarkerDeselected();
}
