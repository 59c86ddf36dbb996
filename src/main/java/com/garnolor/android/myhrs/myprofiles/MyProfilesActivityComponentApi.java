/*
 * Declares the Dagger Android injector for MyProfilesActivity and the factory interface that
 * creates it.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface MyProfilesActivityComponentApi extends AndroidInjector<MyProfilesActivity> {

    interface MyProfilesActivityInjector extends AndroidInjector.Factory<MyProfilesActivity> {
    }

}
