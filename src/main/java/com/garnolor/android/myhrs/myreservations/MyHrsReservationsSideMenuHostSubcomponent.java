/*
 * Declares the Dagger Android injector, with its factory type, that injects members into
 * MyHrsReservationsSideMenuHostFragment from the nonloggedin package.
 */
package com.garnolor.android.myhrs.myreservations;

import com.garnolor.android.myhrs.myreservations.nonloggedin.MyHrsReservationsSideMenuHostFragment;

import dagger.android.AndroidInjector;

public interface MyHrsReservationsSideMenuHostSubcomponent extends AndroidInjector<MyHrsReservationsSideMenuHostFragment> {

    interface Builder extends AndroidInjector.Factory<MyHrsReservationsSideMenuHostFragment> {
    }
}
