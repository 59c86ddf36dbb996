// Stand-in for the Google Maps SDK's Marker (play-services-maps is not served here).
package com.google.android.gms.maps.model;

public class Marker {
    private BitmapDescriptor icon;
    protected Object tag;

    /** setTag. */
    public void g(Object tag) {
        this.tag = tag;
    }

    /** Shows the marker's info window; the stand-in map draws none. */
    public void h() {
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
    }
}
