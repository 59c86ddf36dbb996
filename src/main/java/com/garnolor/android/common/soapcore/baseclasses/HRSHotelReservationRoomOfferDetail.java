/*
 * Links a reserved room's requested room, its offer detail and its reservation key, plus the
 * guests, as optional Simple XML elements named after the fields.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The room, offer and reservation key of one reserved room.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationRoomOfferDetail {

    private HRSHotelAvailRoomCriterion room;
    private HRSHotelOfferDetail offerDetail;
    private String reservationKey;
    /**
     * Unlike in HRSHotelReservationRoomCriterion, the setter here takes an ArrayList and stores it
     * without copying, so the caller keeps sharing the list. It starts empty, so a reply without
     * guests gives an empty list.
     */
    private ArrayList<HRSHotelReservationPerson> reservationPersons = new ArrayList<>();

    public HRSHotelAvailRoomCriterion getRoom() {
        return room;
    }

    public void setRoom(HRSHotelAvailRoomCriterion room) {
        this.room = room;
    }

    public HRSHotelOfferDetail getOfferDetail() {
        return offerDetail;
    }

    public void setOfferDetail(HRSHotelOfferDetail offerDetail) {
        this.offerDetail = offerDetail;
    }

    public String getReservationKey() {
        return reservationKey;
    }

    public void setReservationKey(String reservationKey) {
        this.reservationKey = reservationKey;
    }

    public ArrayList<HRSHotelReservationPerson> getReservationPersons() {
        return reservationPersons;
    }

    public void setReservationPersons(ArrayList<HRSHotelReservationPerson> reservationPersons) {
        this.reservationPersons = reservationPersons;
    }
}
