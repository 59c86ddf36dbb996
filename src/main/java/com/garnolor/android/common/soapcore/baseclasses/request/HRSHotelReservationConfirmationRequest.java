/*
 * Carries a reservation process key and password plus customer notifications. It has the same
 * shape as the cancellation and information requests, so a change to one does not carry over to
 * the others.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationConfirmationRequest extends HRSRequest {
    private String reservationProcessKey;
    /**
     * The password is a plain String that travels with the key. No method here clears it.
     */
    private String reservationProcessPassword;
    /**
     * Begins as an empty ArrayList, so the getter never returns null unless null was set. The
     * getter returns the field itself, not a copy.
     */
    private ArrayList<HRSHotelCustomerNotification> customerNotifications = new ArrayList<>();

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

    public List<HRSHotelCustomerNotification> getCustomerNotifications() {
        return customerNotifications;
    }

    public void setCustomerNotifications(List<HRSHotelCustomerNotification> customerNotifications) {
        // null or an exact ArrayList is kept as the same object. Other List types, including
        // ArrayList subclasses, are copied; Collections.emptyList(), for instance, becomes a new
        // empty ArrayList.
        this.customerNotifications = customerNotifications == null || customerNotifications.getClass() == ArrayList.class ? (ArrayList<HRSHotelCustomerNotification>) customerNotifications : new ArrayList<>(customerNotifications);
    }
}
