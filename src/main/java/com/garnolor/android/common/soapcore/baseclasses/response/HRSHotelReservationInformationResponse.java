/*
 * Holds the hotelReservationInformationResponse reply: room details as a list, a process key and
 * password, a status and a from/to pair, all kept as the service sent them.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationInformationRoomDetail;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationInformationResponse extends HRSResponse {
    /**
     * Declared as List and started as an empty ArrayList, so a missing element gives an empty
     * list. Unlike most list setters in these responses, its setter stores the argument without
     * normalization.
     */
    private List<HRSHotelReservationInformationRoomDetail> reservationInformationRoomDetails = new ArrayList<>();
    /**
     * Key and password are plain strings returned unchanged; null when the reply omits them.
     */
    private String reservationProcessKey;
    private String reservationProcessPassword;
    /**
     * Raw status text with no mapping to fixed values here.
     */
    private String reservationStatus;
    /**
     * from and to are raw text, neither parsed nor ordered here.
     */
    private String from;
    private String to;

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

    public String getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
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

    public List<HRSHotelReservationInformationRoomDetail> getReservationInformationRoomDetails() {
        return reservationInformationRoomDetails;
    }

    public void setReservationInformationRoomDetails(List<HRSHotelReservationInformationRoomDetail> reservationInformationRoomDetails) {
        // Stores the given list itself, whether null or any List implementation, so the field may
        // hold a non-ArrayList after this call.
        this.reservationInformationRoomDetails = reservationInformationRoomDetails;
    }
}
