/*
 * Declares the Dagger Android injector for MyProfilesEditFragment and the factory interface that
 * creates it.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyProfilesEditFragmentComponentApi extends AndroidInjector<MyProfilesEditFragment> {

    interface EditFragmentInjector extends AndroidInjector.Factory<MyProfilesEditFragment> {
    }

}
