// Stand-in for the Google Maps SDK's Marker under the short name some callers use
// (play-services-maps is not served here): a is getId, c getTag.
package com.google.android.gms.maps.model;

public class c extends Marker {
    private final String id;

    public c(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    public Object c() {
        return tag;
    }
}
