/*
 * Declares a Dagger AndroidInjector for HotelDetailsFragment, with a nested Builder that serves as
 * its injector factory.
 */
package com.garnolor.android.hoteldetail;

import dagger.android.AndroidInjector;

public interface HotelDetailsSubcomponent extends AndroidInjector<HotelDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<HotelDetailsFragment> {
    }
}
