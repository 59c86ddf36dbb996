/*
 * Dagger Android injector for DetailedUserRatingFragment, with a factory interface that adds
 * nothing to AndroidInjector.Factory.
 */
package com.garnolor.android.hoteldetail.ratings;

import dagger.android.AndroidInjector;

public interface DetailedUserRatingFragmentSubcomponent extends AndroidInjector<DetailedUserRatingFragment> {

    interface Factory extends AndroidInjector.Factory<DetailedUserRatingFragment> {
        // nothing to override
    }

}
