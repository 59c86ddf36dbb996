/*
 * Hotel suggestion that Gson fills from the service's fields. Only its country can change after
 * reading, which the deserializer uses to replace a country id with an ISO code.
 */
package com.garnolor.android.common.autocompletion.model;

public class HRSAutoCompletionHotel extends HRSAutoCompletionResult {
    private String hotelId;
    private String hotelName;
    private String city;
    private String country;
    private String languageIso3;
    /**
     * NaN stays when the JSON has no coordinate, so callers can tell a missing position from 0
     * with Double.isNaN.
     */
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguageIso3() {
        return languageIso3;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
