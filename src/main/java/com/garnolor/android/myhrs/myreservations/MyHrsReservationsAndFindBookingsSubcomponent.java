/*
 * Declares the Dagger Android injector and factory type used to inject members into
 * MyHrsReservationsAndFindBookingsFragment.
 */
package com.garnolor.android.myhrs.myreservations;

import dagger.android.AndroidInjector;

public interface MyHrsReservationsAndFindBookingsSubcomponent extends AndroidInjector<MyHrsReservationsAndFindBookingsFragment> {
    interface Builder extends AndroidInjector.Factory<MyHrsReservationsAndFindBookingsFragment> {
    }
}
