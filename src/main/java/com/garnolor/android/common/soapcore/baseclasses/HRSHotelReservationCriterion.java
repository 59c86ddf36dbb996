/*
 * Gathers the stay dates and the per-room criteria for a reservation request, each field an
 * optional Simple XML element. The dates stay as text, with no ISO parsing and no check on their
 * order.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Stay dates (ISO dates) and rooms of a reservation.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationCriterion {

    private String from;
    private String to;
    private ArrayList<HRSHotelReservationRoomCriterion> reservationRoomCriteria = new ArrayList<>();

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

    public List<HRSHotelReservationRoomCriterion> getReservationRoomCriteria() {
        return reservationRoomCriteria;
    }

    public void setReservationRoomCriteria(List<HRSHotelReservationRoomCriterion> reservationRoomCriteria) {
        // A plain ArrayList or null is stored as is, so later changes to the caller's list show
        // here. Any other List, such as Arrays.asList(a, b) or an ArrayList subclass, is copied
        // into a new ArrayList so the field keeps its exact type.
        this.reservationRoomCriteria = reservationRoomCriteria == null || reservationRoomCriteria.getClass() == ArrayList.class ? (ArrayList<HRSHotelReservationRoomCriterion>) reservationRoomCriteria : new ArrayList<>(reservationRoomCriteria);
    }
}
