package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.myhrs.myprofiles.MyProfilesDeleteWorkerFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MyProfilesDeleteWorkerFragment; the nested factory creates one for a given instance.
 */
public interface MyProfilesDeleteWorkerFragmentSubcomponent extends AndroidInjector<MyProfilesDeleteWorkerFragment> {
    interface DeleteWorkerInjector extends AndroidInjector.Factory<MyProfilesDeleteWorkerFragment> {
    }
}
