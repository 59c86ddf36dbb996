package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Deal prices of a hotel on one day.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDeal {

    private String hotelDealDate;
    private HRSHotelDealRoom singleRoomDeal;
    private HRSHotelDealRoom doubleRoomDeal;

    public String getHotelDealDate() {
        return hotelDealDate;
    }

    public void setHotelDealDate(String hotelDealDate) {
        this.hotelDealDate = hotelDealDate;
    }

    public HRSHotelDealRoom getSingleRoomDeal() {
        return singleRoomDeal;
    }

    public void setSingleRoomDeal(HRSHotelDealRoom singleRoomDeal) {
        this.singleRoomDeal = singleRoomDeal;
    }

    public HRSHotelDealRoom getDoubleRoomDeal() {
        return doubleRoomDeal;
    }

    public void setDoubleRoomDeal(HRSHotelDealRoom doubleRoomDeal) {
        this.doubleRoomDeal = doubleRoomDeal;
    }
}
