/*
 * Declares a dagger.android injector for BookingOverRateCapFragment, with a nested factory
 * interface that creates that injector.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.reservationmask.corporate.bookingoverratecap.BookingOverRateCapFragment;

import dagger.android.AndroidInjector;

public interface BookingOverRateCapFragmentSubcomponent extends AndroidInjector<BookingOverRateCapFragment> {

    public interface BookingOverRateCapFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookingOverRateCapFragment> {
    }
}
