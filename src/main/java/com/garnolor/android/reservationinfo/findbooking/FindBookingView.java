/*
 * Callbacks the presentation model invokes on its screen to search, hide the keyboard, open
 * details or fall back to a web request.
 */
package com.garnolor.android.reservationinfo.findbooking;

import com.garnolor.android.common.model.myhrs.ReservationItem;

public interface FindBookingView {
    void findBooking(String processKey, String password);

    void hideKeyboard();

    void openReservationInformation(ReservationItem reservationItem);

    void requestReservationInformation(String processKey, String password);
}
