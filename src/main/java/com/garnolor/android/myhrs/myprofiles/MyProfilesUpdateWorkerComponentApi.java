/*
 * Declares the Dagger Android injector for MyProfilesUpdateWorkerFragment and the factory
 * interface that builds such injectors.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyProfilesUpdateWorkerComponentApi extends AndroidInjector<MyProfilesUpdateWorkerFragment> {

    interface UpdateWorkerInjector extends AndroidInjector.Factory<MyProfilesUpdateWorkerFragment> {
    }

}
