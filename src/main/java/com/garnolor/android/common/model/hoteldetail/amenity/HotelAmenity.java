package com.garnolor.android.common.model.hoteldetail.amenity;

import java.io.Serializable;

/**
 * One equipment entry of a hotel: its numeric id (-1 for codes the app does not know), its code
 * and its display name.
 */
public class HotelAmenity implements Serializable {
    private final int id;
    private final String code;
    private final String name;

    public HotelAmenity(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
