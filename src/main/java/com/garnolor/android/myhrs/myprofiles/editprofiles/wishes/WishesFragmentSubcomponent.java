/*
 * Dagger Android subcomponent that injects WishesFragment; its Builder is the matching
 * AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.wishes;

import dagger.android.AndroidInjector;

public interface WishesFragmentSubcomponent extends AndroidInjector<WishesFragment> {

    public interface Builder extends AndroidInjector.Factory<WishesFragment> {
    }
}
