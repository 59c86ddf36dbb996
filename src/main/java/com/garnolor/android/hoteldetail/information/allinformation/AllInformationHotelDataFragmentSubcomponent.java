package com.garnolor.android.hoteldetail.information.allinformation;

import com.garnolor.android.hoteldetail.information.HotelInformationHotelDataFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent for HotelInformationHotelDataFragment when it is hosted by the
 * all-information screen.
 */
public interface AllInformationHotelDataFragmentSubcomponent extends AndroidInjector<HotelInformationHotelDataFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationHotelDataFragment> {}
}
