/*
 * Holds the ciReservationInputFieldDescriptionsResponse reply: one list of
 * HRSCIReservationInputFieldDescription entries, read by field name.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputFieldDescription;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIReservationInputFieldDescriptionsResponse extends HRSResponse {
    /**
     * Starts empty, so a reply without descriptions yields an empty list. The getter hands out
     * this same list object without copying.
     */
    private ArrayList<HRSCIReservationInputFieldDescription> reservationInputFieldDescriptions = new ArrayList<>();

    public List<HRSCIReservationInputFieldDescription> getReservationInputFieldDescriptions() {
        return reservationInputFieldDescriptions;
    }

    public void setReservationInputFieldDescriptions(List<HRSCIReservationInputFieldDescription> reservationInputFieldDescriptions) {
        // Keeps a null or exact ArrayList argument as it is, sharing the latter with the caller.
        // Any other List, such as an unmodifiable view of two entries, is copied into a fresh
        // two-element ArrayList that can then be changed.
        this.reservationInputFieldDescriptions = reservationInputFieldDescriptions == null || reservationInputFieldDescriptions.getClass() == ArrayList.class ? (ArrayList<HRSCIReservationInputFieldDescription>) reservationInputFieldDescriptions : new ArrayList<>(reservationInputFieldDescriptions);
    }
}
