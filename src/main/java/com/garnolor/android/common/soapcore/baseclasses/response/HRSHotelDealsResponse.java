/*
 * Holds the hotelDealsResponse reply, one list of HRSHotelDeal entries.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import java.util.ArrayList;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDeal;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelDealsResponse extends HRSResponse {

    /**
     * Begins empty, so a reply without deals gives an empty list, not null.
     */
    private ArrayList<HRSHotelDeal> hotelDeals = new ArrayList<>();

    public ArrayList<HRSHotelDeal> getHotelDeals() {
        return hotelDeals;
    }

    /**
     * Stores the argument as is, null included, so the response and the caller share the same list
     * afterwards.
     */
    public void setHotelDeals(ArrayList<HRSHotelDeal> hotelDeals) {
        this.hotelDeals = hotelDeals;
    }
}
