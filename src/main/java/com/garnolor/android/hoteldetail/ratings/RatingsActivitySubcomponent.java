/*
 * Dagger subcomponent whose factory creates an AndroidInjector that injects members into a
 * RatingsActivity.
 */
package com.garnolor.android.hoteldetail.ratings;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RatingsActivitySubcomponent extends AndroidInjector<RatingsActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RatingsActivity> {
    }
}
