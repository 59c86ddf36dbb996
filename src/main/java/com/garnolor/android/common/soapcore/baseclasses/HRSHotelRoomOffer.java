/*
 * Groups the offers for one requested room, with both the room and the offers held as optional
 * Simple XML elements.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The offers for one of the rooms asked for.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRoomOffer {

    private HRSHotelAvailRoomCriterion room;

    private ArrayList<HRSHotelOffer> offers = new ArrayList<>();

    public List<HRSHotelOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<HRSHotelOffer> offers) {
        // Stores null or a plain ArrayList by reference and copies any other List into a new
        // ArrayList, so the field keeps its exact type.
        this.offers = offers == null || offers.getClass() == ArrayList.class ? (ArrayList<HRSHotelOffer>) offers : new ArrayList<>(offers);
    }

    public HRSHotelAvailRoomCriterion getRoom() {
        return room;
    }

    public void setRoom(HRSHotelAvailRoomCriterion room) {
        this.room = room;
    }
}
