/*
 * Receives the outcome of a reservation cancellation request; the reservation information activity
 * implements it.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelReservationCancellationResponse;

public interface ReservationCancellationListener {
    void onCancellationResponse(HRSHotelReservationCancellationResponse response);
    void onCancellationError();
}
