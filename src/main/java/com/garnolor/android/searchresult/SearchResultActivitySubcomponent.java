/*
 * Declares the Dagger AndroidInjector for SearchResultActivity, whose nested Factory type creates
 * one from an activity instance.
 */
package com.garnolor.android.searchresult;

import dagger.android.AndroidInjector;

public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
  public abstract interface SearchResultActivitySubcomponentBuilder extends AndroidInjector.Factory<SearchResultActivity> {
  }
}
