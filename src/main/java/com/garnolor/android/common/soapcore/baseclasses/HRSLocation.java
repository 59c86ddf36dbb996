/*
 * Describes a place by id, name, type, point-of-interest id, country, geo position and language,
 * read through Simple XML field mapping with no element required. It extends DestinationItem, so
 * it can be handled wherever a DestinationItem is expected. Its getDisplayName supplies the
 * location name as the shown text. Any field may be null after parsing, so callers must check
 * before use.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import com.garnolor.android.common.model.autocompletion.DestinationItem;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A place hotels are searched around.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSLocation extends DestinationItem {

    /**
     * A boxed Integer, like poiId, so an absent id stays null instead of reading as 0.
     */
    private Integer locationId;
    private String locationName;
    private String locationType;
    private Integer poiId;
    private String iso3Country;
    private HRSGeoPosition geoPosition;
    private HRSLanguage locationLanguage;

    /**
     * Returns the raw location name without a fallback. When the element was absent, callers of
     * getDisplayName receive that null unchanged.
     */
    @Override
    public String getDisplayName() {
        return locationName;
    }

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

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public HRSGeoPosition getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(HRSGeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    public HRSLanguage getLocationLanguage() {
        return locationLanguage;
    }

    public void setLocationLanguage(HRSLanguage locationLanguage) {
        this.locationLanguage = locationLanguage;
    }
}
