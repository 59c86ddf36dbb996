package com.garnolor.android.myhrs.favorites;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsFavoritesFragment; the component builds it through its nested factory. */
public interface FavoritesFragmentSubcomponent extends AndroidInjector<MyHrsFavoritesFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsFavoritesFragment> {}
}
