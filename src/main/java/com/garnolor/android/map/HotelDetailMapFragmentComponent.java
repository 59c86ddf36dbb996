package com.garnolor.android.map;

import dagger.android.AndroidInjector;

/** Dagger Android injector for HotelDetailMapFragment; the component builds it through its nested factory. */
public interface HotelDetailMapFragmentComponent extends AndroidInjector<HotelDetailMapFragment> {
  interface Factory extends AndroidInjector.Factory<HotelDetailMapFragment> {}
}
