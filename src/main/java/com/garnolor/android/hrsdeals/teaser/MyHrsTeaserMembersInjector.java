/*
 * Static setter that puts the reservation binder into the reservationsManager field of
 * MyHrsTeaserView, which bindCurrentBooking then uses.
 */
package com.garnolor.android.hrsdeals.teaser;

import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;

public final class MyHrsTeaserMembersInjector {
    public static void injectReservationsManager(MyHrsTeaserView instance, ReservationItemBinder reservationsManager) {
        instance.reservationsManager = reservationsManager;
    }
}
