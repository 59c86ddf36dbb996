/*
 * Groups the detailed offers for one requested room. It is built like HRSHotelRoomOffer but holds
 * HRSHotelOfferDetail entries, and both fields are optional Simple XML elements.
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
public class HRSHotelRoomOfferDetail {

    private HRSHotelAvailRoomCriterion room;
    private ArrayList<HRSHotelOfferDetail> offerDetails = new ArrayList<>();

    public HRSHotelAvailRoomCriterion getRoom() {
        return room;
    }

    public void setRoom(HRSHotelAvailRoomCriterion room) {
        this.room = room;
    }

    public List<HRSHotelOfferDetail> getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(List<HRSHotelOfferDetail> offerDetails) {
        // An exact ArrayList or null is kept as given. Any other List, such as Arrays.asList(d1,
        // d2), becomes a fresh ArrayList copy, so editing the original afterwards no longer
        // affects this object.
        this.offerDetails = offerDetails == null || offerDetails.getClass() == ArrayList.class ? (ArrayList<HRSHotelOfferDetail>) offerDetails : new ArrayList<>(offerDetails);
    }
}
