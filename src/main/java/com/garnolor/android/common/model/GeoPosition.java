/*
 * Holds an immutable latitude and longitude as floats; lat and lon are short names for the same
 * two fields, and GeoPositionWithCountry extends it with a country.
 */
package com.garnolor.android.common.model;

import java.io.Serializable;

public class GeoPosition implements Serializable {
    private final float latitude;
    private final float longitude;

    public GeoPosition(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public float lat() {
        return latitude;
    }

    public float lon() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
