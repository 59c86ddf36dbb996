package com.garnolor.android.hoteldetail.information.allinformation;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent whose factory builds the member injector for
 * HotelInformationRoomAmenitiesFragment.
 */
public interface AllInformationRoomAmenitiesFragmentSubcomponent extends AndroidInjector<HotelInformationRoomAmenitiesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationRoomAmenitiesFragment> {}
}
