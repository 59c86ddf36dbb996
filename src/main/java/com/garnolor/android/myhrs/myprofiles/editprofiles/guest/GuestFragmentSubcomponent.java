/*
 * Dagger Android subcomponent that injects GuestFragment; its Builder is the matching
 * AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.guest;

import dagger.android.AndroidInjector;

public interface GuestFragmentSubcomponent extends AndroidInjector<GuestFragment> {

    public interface Builder extends AndroidInjector.Factory<GuestFragment> {
    }
}
