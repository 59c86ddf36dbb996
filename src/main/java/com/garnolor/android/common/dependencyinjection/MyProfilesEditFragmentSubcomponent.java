package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.myhrs.myprofiles.MyProfilesEditFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MyProfilesEditFragment; the nested factory creates one for a given instance.
 */
public interface MyProfilesEditFragmentSubcomponent extends AndroidInjector<MyProfilesEditFragment> {
    interface EditFragmentInjector extends AndroidInjector.Factory<MyProfilesEditFragment> {
    }
}
