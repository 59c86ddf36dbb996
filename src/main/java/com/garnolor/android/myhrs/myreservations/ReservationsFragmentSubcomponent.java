package com.garnolor.android.myhrs.myreservations;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsReservationsFragment; the component builds it through its nested factory. */
public interface ReservationsFragmentSubcomponent extends AndroidInjector<MyHrsReservationsFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsReservationsFragment> {}
}
