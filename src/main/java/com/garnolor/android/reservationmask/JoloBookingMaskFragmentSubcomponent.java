/*
 * Declares a dagger.android injector for JoloBookingMaskFragment, along with its nested factory
 * interface.
 */
package com.garnolor.android.reservationmask;

import dagger.android.AndroidInjector;

public interface JoloBookingMaskFragmentSubcomponent extends AndroidInjector<JoloBookingMaskFragment> {

    public interface BookingMaskFactory extends AndroidInjector.Factory<JoloBookingMaskFragment> {
    }
}
