/*
 * Holds the hotelSearchResponse reply: one list of HRSHotelSearchHotel entries. The class is not
 * final.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchHotel;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelSearchResponse extends HRSResponse {
    /**
     * Starts empty, so a missing element gives an empty list instead of null.
     */
    private ArrayList<HRSHotelSearchHotel> searchHotels = new ArrayList<>();

    public List<HRSHotelSearchHotel> getSearchHotels() {
        return searchHotels;
    }

    public void setSearchHotels(List<HRSHotelSearchHotel> searchHotels) {
        // Null stays null, and an exact ArrayList is kept and shared. Any other List, for example
        // Collections.singletonList(h), is copied into a new one-element ArrayList.
        this.searchHotels = searchHotels == null || searchHotels.getClass() == ArrayList.class ? (ArrayList<HRSHotelSearchHotel>) searchHotels : new ArrayList<>(searchHotels);
    }
}
