package com.garnolor.android.hoteldetail.information.allinformation;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent whose factory builds the member injector for
 * HotelInformationHotelAmenitiesFragment.
 */
public interface AllInformationHotelAmenitiesFragmentSubcomponent extends AndroidInjector<HotelInformationHotelAmenitiesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationHotelAmenitiesFragment> {}
}
