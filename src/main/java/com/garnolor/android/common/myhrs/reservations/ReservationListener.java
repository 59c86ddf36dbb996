/*
 * Callback contract for reservation events: an action on a reservation id, or a changed item with
 * an edited flag.
 */
package com.garnolor.android.common.myhrs.reservations;

import com.garnolor.android.common.model.myhrs.ReservationItem;

public interface ReservationListener {

    void onReservationAction(String reservationId, String action);

    void onReservationChanged(ReservationItem reservationItem, boolean edited);
}
