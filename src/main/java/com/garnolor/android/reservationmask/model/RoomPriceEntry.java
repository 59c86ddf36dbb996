/*
 * A mutable bean holding one room's display values: its type keys, a title, two HRSPrice totals
 * and two breakfast texts. They are set one by one and read back exactly as stored, with no
 * validation or derived state.
 */
package com.garnolor.android.reservationmask.model;

import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;

/** The price row of one booked room on the booking mask's hotel card. */
public class RoomPriceEntry {
    private String roomType;
    private String roomDescriptionType;
    private String title;
    /**
     * The customer total and the hotel total are kept as separate HRSPrice objects, and nothing in
     * this class relates or converts one to the other.
     */
    private HRSPrice totalPriceCustomer;
    private HRSPrice totalPriceHotel;
    /**
     * Two independent breakfast strings that pair with the two totals. Either one may be null if
     * it was never set.
     */
    private String breakfastText;
    private String breakfastHotelText;

    public String getRoomType() {
        return roomType;
    }

    /**
     * Like every setter here, this stores the argument as given, null included, and notifies
     * nobody.
     */
    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomDescriptionType() {
        return roomDescriptionType;
    }

    public void setRoomDescriptionType(String roomDescriptionType) {
        this.roomDescriptionType = roomDescriptionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HRSPrice getTotalPriceCustomer() {
        return totalPriceCustomer;
    }

    public void setTotalPriceCustomer(HRSPrice totalPriceCustomer) {
        this.totalPriceCustomer = totalPriceCustomer;
    }

    public HRSPrice getTotalPriceHotel() {
        return totalPriceHotel;
    }

    public void setTotalPriceHotel(HRSPrice totalPriceHotel) {
        this.totalPriceHotel = totalPriceHotel;
    }

    public String getBreakfastText() {
        return breakfastText;
    }

    public void setBreakfastText(String breakfastText) {
        this.breakfastText = breakfastText;
    }

    public String getBreakfastHotelText() {
        return breakfastHotelText;
    }

    public void setBreakfastHotelText(String breakfastHotelText) {
        this.breakfastHotelText = breakfastHotelText;
    }
}
