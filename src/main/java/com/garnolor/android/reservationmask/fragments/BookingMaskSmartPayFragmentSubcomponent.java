/*
 * Dagger Android injector for BookingMaskSmartPayFragment, with a nested factory type that creates
 * one for a given fragment instance.
 */
package com.garnolor.android.reservationmask.fragments;

import dagger.android.AndroidInjector;

public interface BookingMaskSmartPayFragmentSubcomponent extends AndroidInjector<BookingMaskSmartPayFragment> {

    interface BookingMaskSmartPayFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingMaskSmartPayFragment> {
    }

}
