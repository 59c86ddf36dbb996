/*
 * Dagger Android injector subcomponent for AddToFavoritesNotLoggedInActivity, whose Builder serves
 * as its injector factory.
 */
package com.garnolor.android.myhrs.favorites;

import dagger.android.AndroidInjector;

public interface AddToFavoritesNotLoggedInActivitySubcomponent extends AndroidInjector<AddToFavoritesNotLoggedInActivity> {
  interface Builder extends AndroidInjector.Factory<AddToFavoritesNotLoggedInActivity> {
  }
}
