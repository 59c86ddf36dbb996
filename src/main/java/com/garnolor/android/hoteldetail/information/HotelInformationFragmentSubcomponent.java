package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

/** Dagger Android injector for HotelInformationFragment; the component builds it through its nested factory. */
public interface HotelInformationFragmentSubcomponent extends AndroidInjector<HotelInformationFragment> {
  interface Factory extends AndroidInjector.Factory<HotelInformationFragment> {}
}
