/*
 * Names a user and a reservation process key; both are set only through the two-argument
 * constructor, as there are no setters, and the no-arg constructor leaves them null.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelReservationProfileAddReservationRequest extends HRSRequest {

    private String user;
    private String reservationProcessKey;

    public HRSMyHRSHotelReservationProfileAddReservationRequest() {
    }

    /**
     * Values are stored as given, with no null or blank checks.
     */
    public HRSMyHRSHotelReservationProfileAddReservationRequest(String user, String reservationProcessKey) {
        this.user = user;
        this.reservationProcessKey = reservationProcessKey;
    }

    public String getUser() {
        return user;
    }

    public String getReservationProcessKey() {
        return reservationProcessKey;
    }
}
