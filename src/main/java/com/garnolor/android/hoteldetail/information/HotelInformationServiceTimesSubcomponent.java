/*
 * Declares the Dagger injector for HotelInformationServiceTimesFragment, with a nested Factory
 * that creates it per fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationServiceTimesSubcomponent extends AndroidInjector<HotelInformationServiceTimesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationServiceTimesFragment> {}
}
