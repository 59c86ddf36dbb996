/*
 * Declares the Dagger injector for HotelInformationFragment, with a nested Factory that creates it
 * per fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationSubcomponent extends AndroidInjector<HotelInformationFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationFragment> {}
}
