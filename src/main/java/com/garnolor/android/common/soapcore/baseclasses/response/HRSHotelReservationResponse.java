/*
 * Holds the hotelReservationResponse reply: a process key, a password and a list of
 * HRSHotelReservationRoomOfferDetail entries.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationRoomOfferDetail;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationResponse extends HRSResponse {
    /**
     * Both strings are returned exactly as the reply sent them, and are null when missing.
     */
    private String reservationProcessKey;
    private String reservationProcessPassword;
    /**
     * Has no setter, so only the XML reader or this initializer fills it. It starts empty, so a
     * reply without details leaves an empty list.
     */
    private ArrayList<HRSHotelReservationRoomOfferDetail> reservationRoomOfferDetails = new ArrayList<>();

    public String getReservationProcessKey() {
        return reservationProcessKey;
    }

    public void setReservationProcessKey(String reservationProcessKey) {
        this.reservationProcessKey = reservationProcessKey;
    }

    public String getReservationProcessPassword() {
        return reservationProcessPassword;
    }

    public void setReservationProcessPassword(String reservationProcessPassword) {
        this.reservationProcessPassword = reservationProcessPassword;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this response.
     */
    public List<HRSHotelReservationRoomOfferDetail> getReservationRoomOfferDetails() {
        return reservationRoomOfferDetails;
    }
}
