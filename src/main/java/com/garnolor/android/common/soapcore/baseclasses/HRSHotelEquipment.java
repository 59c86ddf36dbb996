/*
 * Holds one amenity as a key and a description, both plain strings mapped from XML by field name;
 * either may be null when the response omits it.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * An amenity of a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelEquipment {

    private String amenityKey;
    private String description;

    public String getAmenityKey() {
        return amenityKey;
    }

    public void setAmenityKey(String amenityKey) {
        this.amenityKey = amenityKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
