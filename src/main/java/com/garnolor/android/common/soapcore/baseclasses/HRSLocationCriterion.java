/*
 * Carries the search-place criterion: a location id or name with its language, a point-of-interest
 * id, a geo position, a country and a perimeter. Simple XML maps each field to an optional
 * element. Nothing in this class checks which combination is filled, so the caller decides which
 * fields describe the place.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Where to search: a location, a point of interest or a position with a perimeter in metres.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSLocationCriterion {

    /**
     * A boxed Integer, as are poiId and perimeter, so an unset id is null rather than 0.
     */
    private Integer locationId;
    private String locationName;
    private HRSLanguage locationLanguage;
    private Integer poiId;
    private HRSGeoPosition geoPosition;
    private String iso3Country;
    /**
     * A boxed Integer, so leaving the perimeter null is kept apart from a perimeter of 0.
     */
    private Integer perimeter;

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public HRSLanguage getLocationLanguage() {
        return locationLanguage;
    }

    public void setLocationLanguage(HRSLanguage locationLanguage) {
        this.locationLanguage = locationLanguage;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public HRSGeoPosition getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(HRSGeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public Integer getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(Integer perimeter) {
        this.perimeter = perimeter;
    }
}
