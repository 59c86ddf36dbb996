package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Deal availability and price of one room type on one day.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDealRoom {

    private String roomAvailabilityType;
    private HRSPrice roomPriceCustomer;

    public String getRoomAvailabilityType() {
        return roomAvailabilityType;
    }

    public void setRoomAvailabilityType(String roomAvailabilityType) {
        this.roomAvailabilityType = roomAvailabilityType;
    }

    public HRSPrice getRoomPriceCustomer() {
        return roomPriceCustomer;
    }

    public void setRoomPriceCustomer(HRSPrice roomPriceCustomer) {
        this.roomPriceCustomer = roomPriceCustomer;
    }
}
