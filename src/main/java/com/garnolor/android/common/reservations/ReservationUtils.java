package com.garnolor.android.common.reservations;

import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;

/** The reservation reply converter under the name the booking screens inject. */
public class ReservationUtils extends ReservationItemConverter {

    public ReservationUtils(SmartHotelWhitelist smartHotelWhitelist) {
        super(smartHotelWhitelist);
    }
}
