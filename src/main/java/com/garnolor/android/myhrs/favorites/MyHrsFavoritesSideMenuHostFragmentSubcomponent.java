/*
 * Dagger subcomponent that injects MyHrsFavoritesSideMenuHostFragment; its nested Builder is the
 * AndroidInjector factory that creates it for a fragment instance.
 */
package com.garnolor.android.myhrs.favorites;

import com.garnolor.android.myhrs.favorites.nonloggedin.MyHrsFavoritesSideMenuHostFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MyHrsFavoritesSideMenuHostFragmentSubcomponent extends AndroidInjector<MyHrsFavoritesSideMenuHostFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MyHrsFavoritesSideMenuHostFragment> {}

}
