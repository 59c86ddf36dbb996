/*
 * Declares a dagger.android injector for BookingMaskConcurFragment, with a nested factory
 * interface that creates that injector.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.reservationmask.triplink.BookingMaskConcurFragment;

import dagger.android.AndroidInjector;

public interface BookingMaskConcurFragmentSubcomponent extends AndroidInjector<BookingMaskConcurFragment> {

    public interface BookingMaskConcurFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingMaskConcurFragment> {
    }
}
