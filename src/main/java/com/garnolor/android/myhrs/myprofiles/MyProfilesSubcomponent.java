package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyProfilesActivity; the component builds it through its nested factory. */
public interface MyProfilesSubcomponent extends AndroidInjector<MyProfilesActivity> {
  interface Builder extends AndroidInjector.Factory<MyProfilesActivity> {}
}
