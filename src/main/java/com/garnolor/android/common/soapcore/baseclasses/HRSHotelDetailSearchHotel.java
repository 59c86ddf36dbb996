/*
 * Pairs a hotel's key with its detail record, both read from XML by field name. A missing element
 * leaves its field null, and the setters store whatever they get, null included.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A hotel with its details.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDetailSearchHotel {

    private String hotelKey;
    private HRSHotelDetail hotelDetail;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public void setHotelDetail(HRSHotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
    }
}
