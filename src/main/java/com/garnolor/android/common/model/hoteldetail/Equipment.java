/*
 * Holds one hotel equipment entry with its amenity key and description; getName returns the
 * description, and HotelEquipmentModel keys the entries it is given by amenity key when its list
 * is finished.
 */
package com.garnolor.android.common.model.hoteldetail;

import java.io.Serializable;

/**
 * One equipment entry of a hotel; its description is its display name.
 */
public class Equipment implements Serializable {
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

    public String getName() {
        return description;
    }
}
