/*
 * Describes one past reservation of an account. It holds the process key and password, the from
 * and to dates as strings, a status string and the keys of its hotels. Simple XML maps each field
 * to an optional element.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A past reservation of the account: its keys, dates, status and hotels.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSHotelReservationHistory {

    private String reservationProcessKey;
    private String reservationProcessPassword;
    /**
     * The from and to dates are kept as raw strings, so no parsing happens here and the format is
     * whatever the XML carries.
     */
    private String from;
    private String to;
    private String reservationStatus;
    private ArrayList<String> hotelKeys = new ArrayList<>();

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public List<String> getHotelKeys() {
        return hotelKeys;
    }

    public void setHotelKeys(List<String> hotelKeys) {
        // An exact ArrayList or null is stored as given, so the caller's list is shared. Any other
        // List is copied into a new ArrayList to fit the field type. Example: Arrays.asList("a")
        // is copied, and so is an ArrayList subclass, because the class check is exact.
        this.hotelKeys = hotelKeys == null || hotelKeys.getClass() == ArrayList.class ? (ArrayList<String>) hotelKeys : new ArrayList<>(hotelKeys);
    }
}
