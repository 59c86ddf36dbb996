// Stand-in for the Google Maps SDK's Marker (play-services-maps is not served here).
package com.google.android.gms.maps.model;

public class Marker {
    private final String id;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Shows the marker's info window; the stand-in map draws none. */
    public void showInfoWindow() {
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
    }
}
