package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

/** Dagger Android injector for MyProfilesDeleteWorkerFragment; the component builds it through its nested factory. */
public interface DeleteWorkerSubcomponent extends AndroidInjector<MyProfilesDeleteWorkerFragment> {
  interface Factory extends AndroidInjector.Factory<MyProfilesDeleteWorkerFragment> {}
}
