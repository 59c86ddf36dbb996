/*
 * Declares the Dagger Android injector for EditProfileActivity and the factory type that builds
 * one.
 */
package com.garnolor.android.myhrs.myprofiles;

import dagger.android.AndroidInjector;

public interface EditProfileComponentApi extends AndroidInjector<EditProfileActivity> {

    interface EditProfileActivityInjector extends AndroidInjector.Factory<EditProfileActivity> {
    }
}
