package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.myhrs.myprofiles.MyProfilesSaveWorkerFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MyProfilesSaveWorkerFragment; the nested factory creates one for a given instance.
 */
public interface MyProfilesSaveWorkerFragmentSubcomponent extends AndroidInjector<MyProfilesSaveWorkerFragment> {
    interface SaveWorkerInjector extends AndroidInjector.Factory<MyProfilesSaveWorkerFragment> {
    }
}
