/*
 * Dagger subcomponent whose AndroidInjector injects MyHrsFavoritesFragment, created through its
 * nested Builder factory.
 */
package com.garnolor.android.myhrs.favorites;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MyHrsFavoritesFragmentSubcomponent extends AndroidInjector<MyHrsFavoritesFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MyHrsFavoritesFragment> {
    }
}
