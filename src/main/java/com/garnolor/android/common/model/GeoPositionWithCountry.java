package com.garnolor.android.common.model;

/**
 * A position with the ISO3 code of its country, which may be null.
 */
public class GeoPositionWithCountry extends GeoPosition {
    private final String country;

    public GeoPositionWithCountry(float latitude, float longitude, String country) {
        super(latitude, longitude);
        this.country = country;
    }

    /** The ISO3 code of the country (callers name it the position's name). */
    public String getName() {
        return country;
    }
}
