/*
 * Declares a dagger.android injector for JoloBookingMaskActivity, along with its nested factory
 * interface.
 */
package com.garnolor.android.reservationmask;

import dagger.android.AndroidInjector;

public interface JoloBookingMaskActivitySubcomponent extends AndroidInjector<JoloBookingMaskActivity> {

    public interface JoloBookingMaskSubcomponentFactory extends AndroidInjector.Factory<JoloBookingMaskActivity> {
    }
}
