/*
 * Location or point-of-interest suggestion that Gson fills. Every number is boxed, so each numeric
 * getter returns null where the JSON left the field out, and callers must check for null before
 * unboxing.
 */
package com.garnolor.android.common.autocompletion.model;

public class HRSAutoCompletionLocation extends HRSAutoCompletionResult {
    private Integer locationId;
    private String locationName;
    private String identifier;
    private Integer poiType;
    /**
     * Unlike in the hotel model, a missing coordinate here reads as null, not NaN.
     */
    private Double latitude;
    private Double longitude;
    private Integer poiId;
    private String language;
    private String iso3Country;

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Integer getPoiType() {
        return poiType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public String getLanguage() {
        return language;
    }

    public String getIso3Country() {
        return iso3Country;
    }
}
