/*
 * Joins a hotel, its key and its room offers from an availability result with two audit statuses.
 * The hotel, key and offers come from XML. The two statuses are marked transient, so they stay
 * null after parsing until code sets them, and they are never written to XML.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Transient;

/**
 * A hotel found by an availability search with its room offers.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAvailHotelOffer {

    /**
     * Stored apart from hotel. Nothing here keeps it equal to hotel.getHotelKey().
     */
    private String hotelKey;
    private HRSHotel hotel;
    /**
     * Empty by default. It becomes null only after setRoomOffers(null).
     */
    private ArrayList<HRSHotelRoomOffer> roomOffers = new ArrayList<>();
    @Transient
    private CleanAndSafeStatus cleanAndSafeStatus;
    @Transient
    private GreenStayStatus greenStayStatus;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public HRSHotel getHotel() {
        return hotel;
    }

    public void setHotel(HRSHotel hotel) {
        this.hotel = hotel;
    }

    public List<HRSHotelRoomOffer> getRoomOffers() {
        return roomOffers;
    }

    public void setRoomOffers(List<HRSHotelRoomOffer> roomOffers) {
        // Null or an exact ArrayList is kept as given. Any other List is copied into a new
        // ArrayList.
        this.roomOffers = roomOffers == null || roomOffers.getClass() == ArrayList.class ? (ArrayList<HRSHotelRoomOffer>) roomOffers : new ArrayList<>(roomOffers);
    }

    /**
     * Null until setCleanAndSafeStatus is called, because XML parsing skips this field.
     */
    public CleanAndSafeStatus getCleanAndSafeStatus() {
        return cleanAndSafeStatus;
    }

    public void setCleanAndSafeStatus(CleanAndSafeStatus cleanAndSafeStatus) {
        this.cleanAndSafeStatus = cleanAndSafeStatus;
    }

    public GreenStayStatus getGreenStayStatus() {
        return greenStayStatus;
    }

    public void setGreenStayStatus(GreenStayStatus greenStayStatus) {
        this.greenStayStatus = greenStayStatus;
    }
}
