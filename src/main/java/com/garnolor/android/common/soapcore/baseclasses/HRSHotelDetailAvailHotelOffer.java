/*
 * Holds one hotel's key, its detail record and a list of room offer details, filled field by field
 * by the Simple XML framework. With required=false any element may be missing, which leaves the
 * key and detail null and the list empty. The list setter keeps the caller's list only when it is
 * null or exactly an ArrayList, and copies it otherwise.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A hotel with its details and the offers for each room asked for.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDetailAvailHotelOffer {

    private String hotelKey;
    private HRSHotelDetail hotelDetail;
    private ArrayList<HRSHotelRoomOfferDetail> roomOfferDetails = new ArrayList<>();

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public void setHotelDetail(HRSHotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
    }

    public List<HRSHotelRoomOfferDetail> getRoomOfferDetails() {
        return roomOfferDetails;
    }

    public void setRoomOfferDetails(List<HRSHotelRoomOfferDetail> roomOfferDetails) {
        // A LinkedList or an ArrayList subclass is copied into a new ArrayList. An exact ArrayList
        // is shared, so later changes by the caller show through getRoomOfferDetails.
        this.roomOfferDetails = roomOfferDetails == null || roomOfferDetails.getClass() == ArrayList.class ? (ArrayList<HRSHotelRoomOfferDetail>) roomOfferDetails : new ArrayList<>(roomOfferDetails);
    }
}
