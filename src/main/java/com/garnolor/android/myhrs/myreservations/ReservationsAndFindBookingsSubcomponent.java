package com.garnolor.android.myhrs.myreservations;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsReservationsAndFindBookingsFragment; the component builds it through its nested factory. */
public interface ReservationsAndFindBookingsSubcomponent extends AndroidInjector<MyHrsReservationsAndFindBookingsFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsReservationsAndFindBookingsFragment> {}
}
