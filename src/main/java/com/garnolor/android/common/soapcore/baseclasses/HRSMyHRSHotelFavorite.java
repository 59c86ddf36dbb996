/*
 * Wraps the list of hotel keys kept as an account's favorites, mapped by Simple XML.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The favorite hotels of an account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSHotelFavorite {

    /**
     * Starts as an empty list, so a new object reads as having no favorites; the setter can still
     * store null.
     */
    private ArrayList<String> hotelKeyList = new ArrayList<>();

    public ArrayList<String> getHotelKeyList() {
        return hotelKeyList;
    }

    public void setHotelKeyList(ArrayList<String> hotelKeyList) {
        this.hotelKeyList = hotelKeyList;
    }
}
