/*
 * Declares the Dagger Android injector and factory type that inject MyHrsReservationsFragment
 * members.
 */
package com.garnolor.android.myhrs.myreservations;

import dagger.android.AndroidInjector;

public interface MyHrsReservationsFragmentSubcomponent extends AndroidInjector<MyHrsReservationsFragment> {
    interface Builder extends AndroidInjector.Factory<MyHrsReservationsFragment> {}
}
