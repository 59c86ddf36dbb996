package com.garnolor.android.common.model.hoteldetail;

import java.io.Serializable;

/**
 * A service the hotel includes at no charge. The service's description is its display name.
 */
public class FreeService implements Serializable {
    private String name;
    private String code;
    private String amenityKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return name;
    }

    public void setDescription(String description) {
        this.name = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmenityKey() {
        return amenityKey;
    }

    public void setAmenityKey(String amenityKey) {
        this.amenityKey = amenityKey;
    }

    /** The amenity key, which orders the services. */
    public String getKey() {
        return amenityKey;
    }
}
