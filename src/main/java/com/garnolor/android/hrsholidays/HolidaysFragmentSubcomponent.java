package com.garnolor.android.hrsholidays;

import dagger.android.AndroidInjector;

/** Dagger Android injector for HRSHolidaysFragment; the component builds it through its nested factory. */
public interface HolidaysFragmentSubcomponent extends AndroidInjector<HRSHolidaysFragment> {
  interface Builder extends AndroidInjector.Factory<HRSHolidaysFragment> {}
}
