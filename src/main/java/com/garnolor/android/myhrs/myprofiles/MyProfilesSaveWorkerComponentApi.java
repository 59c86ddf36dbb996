/*
 * Declares the Dagger Android injector for MyProfilesSaveWorkerFragment and the factory interface
 * that builds such injectors.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyProfilesSaveWorkerComponentApi extends AndroidInjector<MyProfilesSaveWorkerFragment> {

    interface SaveWorkerInjector extends AndroidInjector.Factory<MyProfilesSaveWorkerFragment> {
    }

}
