/*
 * Describes one room to book: the requested room, the offerKey of the chosen offer and the guests,
 * each an optional Simple XML element.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * One room to reserve: the room asked for, its offer and its guests.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationRoomCriterion {

    private HRSHotelAvailRoomCriterion room;
    private String offerKey;
    private ArrayList<HRSHotelReservationPerson> reservationPersons = new ArrayList<>();

    public HRSHotelAvailRoomCriterion getRoom() {
        return room;
    }

    public void setRoom(HRSHotelAvailRoomCriterion room) {
        this.room = room;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public List<HRSHotelReservationPerson> getReservationPersons() {
        return reservationPersons;
    }

    public void setReservationPersons(List<HRSHotelReservationPerson> reservationPersons) {
        // Null and plain ArrayList instances are kept by reference. Any other List, for example
        // Collections.singletonList(guest), is copied, so later changes to that source list no
        // longer reach this field.
        this.reservationPersons = reservationPersons == null || reservationPersons.getClass() == ArrayList.class ? (ArrayList<HRSHotelReservationPerson>) reservationPersons : new ArrayList<>(reservationPersons);
    }
}
