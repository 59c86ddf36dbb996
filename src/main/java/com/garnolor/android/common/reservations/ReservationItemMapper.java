/*
 * Exposes the parent converter's reservation reply conversion through a map method. It takes the
 * same whitelist constructor argument as the parent.
 */
package com.garnolor.android.common.reservations;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationInformationResponse;

/** The reservation reply converter as the reservation information screen names it. */
public class ReservationItemMapper extends ReservationItemConverter {

    /**
     * The whitelist is only passed on to the parent constructor, and this class keeps no state of
     * its own.
     */
    public ReservationItemMapper(SmartHotelWhitelist smartHotelWhitelist) {
        super(smartHotelWhitelist);
    }

    /**
     * Delegates to the inherited toReservationItem, so the result, including how null or partial
     * replies are handled, comes from the parent.
     */
    public ReservationItem map(HRSHotelReservationInformationResponse response) {
        return toReservationItem(response);
    }
}
