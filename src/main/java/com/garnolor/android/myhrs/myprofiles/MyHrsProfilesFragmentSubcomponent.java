package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyHrsProfilesFragment; the component builds it through its nested factory. */
public interface MyHrsProfilesFragmentSubcomponent extends AndroidInjector<MyHrsProfilesFragment> {
  interface Builder extends AndroidInjector.Factory<MyHrsProfilesFragment> {
    MyHrsProfilesFragmentSubcomponent build(MyHrsProfilesFragment instance);
  }
}
