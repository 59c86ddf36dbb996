/*
 * Holds the hotelPicturesResponse reply: one list of HRSHotelPictures entries.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictures;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelPicturesResponse extends HRSResponse {

    /**
     * Starts empty, so a reply without pictures still gives a non-null list.
     */
    private ArrayList<HRSHotelPictures> hotelPictures = new ArrayList<>();

    public ArrayList<HRSHotelPictures> getHotelPictures() {
        return hotelPictures;
    }

    /**
     * Takes the list as is, null included, without copying, so later changes by the caller show
     * here.
     */
    public void setHotelPictures(ArrayList<HRSHotelPictures> hotelPictures) {
        this.hotelPictures = hotelPictures;
    }
}
