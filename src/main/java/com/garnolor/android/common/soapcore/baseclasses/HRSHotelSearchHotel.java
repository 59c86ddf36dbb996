/*
 * Pairs a found hotel's key with its HRSHotel data as two optional Simple XML elements; nothing
 * here checks that hotelKey matches any key inside the hotel object.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A hotel found by a search.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelSearchHotel {

    private String hotelKey;
    private HRSHotel hotel;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotel getHotel() {
        return hotel;
    }

    public void setHotel(HRSHotel hotel) {
        this.hotel = hotel;
    }
}
