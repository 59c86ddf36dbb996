/*
 * Declares the Dagger injector for HotelInformationTitleFragment, with a nested Factory that
 * creates it per fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationTitleSubcomponent extends AndroidInjector<HotelInformationTitleFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationTitleFragment> {}
}
