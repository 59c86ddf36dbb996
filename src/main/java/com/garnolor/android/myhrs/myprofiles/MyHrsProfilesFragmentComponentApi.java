/*
 * Declares the Dagger Android injector for MyHrsProfilesFragment and the factory interface that
 * creates it.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyHrsProfilesFragmentComponentApi extends AndroidInjector<MyHrsProfilesFragment> {

    interface MyHrsProfilesFragmentInjector extends AndroidInjector.Factory<MyHrsProfilesFragment> {
    }
}
