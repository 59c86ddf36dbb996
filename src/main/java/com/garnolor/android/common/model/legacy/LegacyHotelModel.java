/*
 * Adapts a hotel's details to FavoriteReservation, so a details record can stand wherever a
 * favorite is expected. Each getter forwards to the wrapped details on every call, with nothing
 * copied or cached, and maps the favorite's names onto the details' names.
 */
package com.garnolor.android.common.model.legacy;

import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;

/** A hotel's details read as a favorite; details carry no price or country flag. */
public class LegacyHotelModel implements FavoriteReservation {

    /**
     * Held by reference. A null passed to the constructor is not caught there and surfaces later
     * as a NullPointerException from any forwarding getter.
     */
    private final HotelDetailsModel hotel;

    public LegacyHotelModel(HotelDetailsModel hotel) {
        this.hotel = hotel;
    }

    /**
     * The favorite's id is the details' hotel key, so both name one value.
     */
    @Override public String getHotelId() { return hotel.getHotelKey(); }
    @Override public String getHotelName() { return hotel.getHotelName(); }
    @Override public String getHotelChain() { return hotel.getHotelChain(); }
    @Override public String getHotelChainKey() { return hotel.getHotelChainKey(); }
    @Override public String getCity() { return hotel.getHotelCity(); }
    @Override public String getDistrict() { return hotel.getHotelDistrict(); }
    @Override public String getCountryFlag() { return null; }
    @Override public int getStars() { return hotel.getHotelStars(); }
    @Override public int getRatingCount() { return hotel.getRatingCount(); }
    @Override public double getPrice() { return 0; }
    @Override public String getCurrency() { return null; }
    @Override public Integer getLocationId() { return hotel.getLocationId(); }
    @Override public String getHeaderPictureUrl() { return hotel.getMainMediaUrl(); }
    @Override public String getIso3country() { return hotel.getIso3CountryCode(); }
    @Override public String getStreet() { return hotel.getStreet(); }
    @Override public String getPostalCode() { return hotel.getPostalCode(); }
    /**
     * The details' offset in minutes, passed on without conversion.
     */
    @Override public int getUtcOffset() { return hotel.getUtcOffsetMinutes(); }
    @Override public double getAverageRating() { return hotel.getAverageUserRating(); }
    @Override public String getConichiHotel() { return hotel.getConichiVenueId(); }
}
