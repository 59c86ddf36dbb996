package com.garnolor.android.map;

import dagger.android.AndroidInjector;

/** Dagger Android injector for HotelDetailMapActivityV2; the component builds it through its nested factory. */
public interface HotelDetailMapActivityComponent extends AndroidInjector<HotelDetailMapActivityV2> {
  interface Factory extends AndroidInjector.Factory<HotelDetailMapActivityV2> {}
}
