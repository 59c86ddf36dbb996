/*
 * Declares the Dagger Android injector for MyProfilesDeleteWorkerFragment and the factory
 * interface that builds such injectors.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyProfilesDeleteWorkerComponentApi extends AndroidInjector<MyProfilesDeleteWorkerFragment> {

    interface DeleteWorkerInjector extends AndroidInjector.Factory<MyProfilesDeleteWorkerFragment> {
    }

}
