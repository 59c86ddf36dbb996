/*
 * Declares the Dagger injector for HotelInformationHotelDataFragment, with a nested Factory that
 * creates it per fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationHotelDataSubcomponent extends AndroidInjector<HotelInformationHotelDataFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationHotelDataFragment> {}
}
