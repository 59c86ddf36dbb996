package com.garnolor.android.common.model.reservation;

/** A stored reservation as the reservation cards show it. Dates are ISO strings. */
public interface BasicReservation {
    String getReservationKey();

    String getReservationPassword();

    String getArrivalDate();

    String getDepartureDate();

    /** The departure date. */
    String getDateTo();

    String getHotelName();

    String getHotelKey();

    String getHotelCity();

    String getHotelLocationSuffix();

    String getHotelAddressLine2();

    String getHotelImageUrl();

    int getHotelCategory();

    ReceptionTimes getReceptionHours();

    String getCheckInTime();

    String getConichiId();

    String getReservationStatus();

    boolean isFavourite();

    /** A current booking, or one whose departure date is not yet past. */
    boolean isUpcoming();
}
