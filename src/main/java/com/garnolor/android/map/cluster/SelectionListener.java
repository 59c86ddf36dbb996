package com.garnolor.android.map.cluster;

/**
 * Receives a marker to highlight, or a request to drop any highlight.
 */
public interface SelectionListener {
    void selectMarker(com.google.android.gms.maps.model.c marker);

    void clearSelection();
}
