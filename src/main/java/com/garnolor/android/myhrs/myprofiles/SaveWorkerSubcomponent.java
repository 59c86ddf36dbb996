package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyProfilesSaveWorkerFragment; the component builds it through its nested factory. */
public interface SaveWorkerSubcomponent extends AndroidInjector<MyProfilesSaveWorkerFragment> {
  interface Factory extends AndroidInjector.Factory<MyProfilesSaveWorkerFragment> {}
}
