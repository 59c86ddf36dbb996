/*
 * Contract for fetching, adding, updating and removing reservation profiles keyed by an integer
 * reservation ID. Each write method returns an int result.
 */
package com.garnolor.android.common.myhrs;

import com.garnolor.android.common.model.MyHrsReservationProfile;

public interface MyHrsReservationStore {

    MyHrsReservationProfile getReservation(int reservationId);
    int addReservation(MyHrsReservationProfile reservation);
    int updateReservation(int reservationId, MyHrsReservationProfile reservation);
    int removeReservation(int reservationId);
}
