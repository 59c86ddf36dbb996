/*
 * Pairs a hotel key with that hotel's pictures for Simple XML mapping, where each field becomes an
 * optional element named after it.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The pictures of one hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelPictures {

    private String hotelKey;
    /**
     * Starts empty, so a reply with no picture elements gives an empty list rather than null; the
     * setter stores its argument as is, null included, and the getter returns this same list.
     */
    private ArrayList<HRSHotelPicture> pictures = new ArrayList<>();

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public ArrayList<HRSHotelPicture> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<HRSHotelPicture> pictures) {
        this.pictures = pictures;
    }
}
