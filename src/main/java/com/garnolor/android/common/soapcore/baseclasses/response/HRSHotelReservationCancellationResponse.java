/*
 * Holds the hotelReservationCancellationResponse reply: one list of
 * HRSHotelReservationCancellationStatus entries.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCancellationStatus;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationCancellationResponse extends HRSResponse {
    /**
     * Empty until filled, so a reply without statuses yields an empty list. The getter returns
     * this same object.
     */
    private ArrayList<HRSHotelReservationCancellationStatus> cancellationStatus = new ArrayList<>();

    public ArrayList<HRSHotelReservationCancellationStatus> getCancellationStatus() {
        return cancellationStatus;
    }

    /**
     * Stores the argument directly, with no copy, and accepts null.
     */
    public void setCancellationStatus(ArrayList<HRSHotelReservationCancellationStatus> cancellationStatus) {
        this.cancellationStatus = cancellationStatus;
    }
}
