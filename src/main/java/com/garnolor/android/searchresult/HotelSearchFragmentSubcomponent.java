/*
 * Declares the Dagger AndroidInjector for HotelSearchFragment, whose nested Factory type creates
 * one from a fragment instance.
 */
package com.garnolor.android.searchresult;

import dagger.android.AndroidInjector;

public interface HotelSearchFragmentSubcomponent extends AndroidInjector<HotelSearchFragment> {
  public abstract interface HotelSearchFragmentSubcomponentBuilder extends AndroidInjector.Factory<HotelSearchFragment> {
  }
}
