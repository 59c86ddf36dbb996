/*
 * Declares the Dagger Android injector, with its factory type, that injects members into
 * FindBookingFragment.
 */
package com.garnolor.android.myhrs.myreservations;

import com.garnolor.android.reservationinfo.findbooking.FindBookingFragment;

import dagger.android.AndroidInjector;

public interface FindBookingSubcomponent extends AndroidInjector<FindBookingFragment> {
    interface Builder extends AndroidInjector.Factory<FindBookingFragment> {
    }
}
