package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.myhrs.myprofiles.MyProfilesUpdateWorkerFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MyProfilesUpdateWorkerFragment; the nested factory creates one for a given instance.
 */
public interface MyProfilesUpdateWorkerFragmentSubcomponent extends AndroidInjector<MyProfilesUpdateWorkerFragment> {
    interface UpdateWorkerInjector extends AndroidInjector.Factory<MyProfilesUpdateWorkerFragment> {
    }
}
