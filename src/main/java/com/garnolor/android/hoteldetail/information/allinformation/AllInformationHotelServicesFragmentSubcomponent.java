package com.garnolor.android.hoteldetail.information.allinformation;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent whose factory builds the member injector for
 * HotelInformationHotelServicesFragment.
 */
public interface AllInformationHotelServicesFragmentSubcomponent extends AndroidInjector<HotelInformationHotelServicesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationHotelServicesFragment> {}
}
