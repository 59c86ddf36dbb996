/*
 * Static setters that fill the activity's public dependency fields, one field each. The activity
 * reads the mapper in onResponse, and the account store and repository in
 * saveReservationToHistory.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.reservations.ReservationItemMapper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;

public final class ReservationInfoInjector {

    public static void injectMyHrsHelper(JoloReservationInformationActivity instance, MyHrsAccountStore helper) {
        instance.myHrsHelper = helper;
    }

    public static void injectReservationsRepository(JoloReservationInformationActivity instance, ReservationListener reservationsRepository) {
        instance.reservationsRepository = reservationsRepository;
    }

    public static void injectReservationItemMapper(JoloReservationInformationActivity instance, ReservationItemMapper reservationItemMapper) {
        instance.reservationItemMapper = reservationItemMapper;
    }

    public static void injectTracker(JoloReservationInformationActivity activity, HotelTrackingHelper hotelTracker) {
        activity.tracker = hotelTracker;
    }
}
