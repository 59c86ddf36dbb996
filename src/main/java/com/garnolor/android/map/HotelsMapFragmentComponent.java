package com.garnolor.android.map;

import dagger.android.AndroidInjector;

/** Dagger Android injector for HotelsMapFragment; the component builds it through its nested factory. */
public interface HotelsMapFragmentComponent extends AndroidInjector<HotelsMapFragment> {
  interface Factory extends AndroidInjector.Factory<HotelsMapFragment> {}
}
