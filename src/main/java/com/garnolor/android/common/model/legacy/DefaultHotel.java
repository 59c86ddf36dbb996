/*
 * Adapts a stored reservation's HotelModel to FavoriteReservation by forwarding each getter to the
 * wrapped model, with fixed nulls and zeros for the values a reservation lacks. Because
 * getHotelId, getStars and getHeaderPictureUrl are overridden, the interface's paired defaults
 * getHotelKey, getCategory and getMainMediaUrl resolve through them.
 */
package com.garnolor.android.common.model.legacy;

import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.myhrs.HotelModel;

/** A reservation's hotel read as a favorite; a reservation carries no price, rating or country flag. */
public class DefaultHotel implements FavoriteReservation {

    /**
     * Read on every call and not copied, so later changes to this HotelModel show through the
     * getters.
     */
    private final HotelModel hotel;

    public DefaultHotel(HotelModel hotel) {
        this.hotel = hotel;
    }

    @Override public String getHotelId() { return hotel.getHotelKey(); }
    @Override public String getHotelName() { return hotel.getHotelName(); }
    @Override public String getHotelChain() { return hotel.getHotelChain(); }
    @Override public String getHotelChainKey() { return hotel.getHotelChainKey(); }
    @Override public String getCity() { return hotel.getCity(); }
    @Override public String getDistrict() { return hotel.getDistrict(); }
    @Override public String getCountryFlag() { return null; }
    @Override public int getStars() { return hotel.getCategory(); }
    @Override public int getRatingCount() { return 0; }
    @Override public double getPrice() { return 0; }
    @Override public String getCurrency() { return null; }
    @Override public Integer getLocationId() { return hotel.getLocationId(); }
    @Override public String getIso3country() { return hotel.getIso3CountryCode(); }
    @Override public String getStreet() { return hotel.getStreet(); }
    @Override public String getPostalCode() { return hotel.getPostalCode(); }
    @Override public int getUtcOffset() { return hotel.getUtcOffset(); }
    @Override public String getConichiHotel() { return hotel.getConichiHotelId(); }

    /** The media entry flagged as main. */
    @Override
    public String getHeaderPictureUrl() {
        // Same rule as HotelDetailConverter.convert: a null list or no main entry gives null, and
        // the first main entry wins.
        if (hotel.getMediaList() != null) {
            for (HotelModel.MediaModel media : hotel.getMediaList()) {
                if (media.isMain()) {
                    return media.getUrl();
                }
            }
        }
        return null;
    }
}
