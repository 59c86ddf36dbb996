/*
 * Fills one HotelDetailsModel through chained setters, each returning the builder, and build hands
 * back that same instance rather than a copy, so calls after build still change the returned model
 * and a second build returns the same object. imageUrl forwards to mainMediaUrl, and where two
 * setters reach one field the later call wins.
 */
package com.garnolor.android.common.model.hoteldetail;

import java.util.Calendar;

/**
 * Builds the preliminary hotel details shown while the full details load. A reservation's
 * address line 2 is the street and its location suffix the district.
 */
public class HotelDetailsModelBuilder {

    /**
     * Created once per builder, so each builder yields exactly one model.
     */
    private final HotelDetailsModel model = new HotelDetailsModel();

    public HotelDetailsModelBuilder hotelKey(String hotelKey) {
        model.setHotelKey(hotelKey);
        return this;
    }

    public HotelDetailsModelBuilder hotelName(String hotelName) {
        model.setHotelName(hotelName);
        return this;
    }

    public HotelDetailsModelBuilder city(String city) {
        model.setHotelCity(city);
        return this;
    }

    public HotelDetailsModelBuilder district(String district) {
        model.setHotelDistrict(district);
        return this;
    }

    public HotelDetailsModelBuilder locationSuffix(String locationSuffix) {
        // Delegates to district, so locationSuffix and district overwrite each other.
        return district(locationSuffix);
    }

    public HotelDetailsModelBuilder addressLine2(String addressLine2) {
        model.setStreet(addressLine2);
        return this;
    }

    public HotelDetailsModelBuilder postalCode(String postalCode) {
        model.setPostalCode(postalCode);
        return this;
    }

    public HotelDetailsModelBuilder utcOffset(int utcOffsetMinutes) {
        model.setUtcOffsetMinutes(utcOffsetMinutes);
        return this;
    }

    public HotelDetailsModelBuilder mainMediaUrl(String mainMediaUrl) {
        model.setMainMediaUrl(mainMediaUrl);
        return this;
    }

    public HotelDetailsModelBuilder imageUrl(String imageUrl) {
        return mainMediaUrl(imageUrl);
    }

    public HotelDetailsModelBuilder averageRating(Double averageRating) {
        // The conditional unboxes to a double, so null is stored as 0.0 while 4.5 passes as 4.5.
        model.setAverageUserRating(averageRating == null ? 0 : averageRating);
        return this;
    }

    public HotelDetailsModelBuilder category(int category) {
        model.setHotelStars(category);
        return this;
    }

    public HotelDetailsModelBuilder conichiHotel(String conichiVenueId) {
        model.setConichiVenueId(conichiVenueId);
        return this;
    }

    public HotelDetailsModelBuilder checkInTime(String checkInTime) {
        // The given time is stored as the earliest check-in.
        model.setCheckInEarliest(checkInTime);
        return this;
    }

    public HotelDetailsModelBuilder arrivalDate(Calendar arrivalDate) {
        model.setStartDate(arrivalDate);
        return this;
    }

    public HotelDetailsModelBuilder departureDate(Calendar departureDate) {
        model.setEndDate(departureDate);
        return this;
    }

    public HotelDetailsModel build() {
        return model;
    }
}
