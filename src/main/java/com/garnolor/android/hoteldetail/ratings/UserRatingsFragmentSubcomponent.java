/*
 * Dagger subcomponent whose factory creates an AndroidInjector for member injection into a
 * UserRatingsFragment.
 */
package com.garnolor.android.hoteldetail.ratings;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UserRatingsFragmentSubcomponent extends AndroidInjector<UserRatingsFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<UserRatingsFragment> {
    }
}
