/*
 * Holds the date range of an availability request as two strings, plus a list of room criteria.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Stay dates (ISO dates) and the rooms asked for.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAvailCriterion {

    /**
     * From and to are plain strings. Nothing here parses them or checks that from comes before to.
     */
    private String from;
    private String to;
    private ArrayList<HRSHotelAvailRoomCriterion> roomCriteria = new ArrayList<>();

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

    public List<HRSHotelAvailRoomCriterion> getRoomCriteria() {
        return roomCriteria;
    }

    public void setRoomCriteria(List<HRSHotelAvailRoomCriterion> roomCriteria) {
        // Keeps null or an exact ArrayList by reference and copies any other List. For two rooms
        // passed as Arrays.asList(r1, r2), a new two-element ArrayList is stored.
        this.roomCriteria = roomCriteria == null || roomCriteria.getClass() == ArrayList.class ? (ArrayList<HRSHotelAvailRoomCriterion>) roomCriteria : new ArrayList<>(roomCriteria);
    }
}
