/*
 * Dagger subcomponent whose factory produces an AndroidInjector for injecting dependencies into a
 * RatingsWorkerFragment instance.
 */
package com.garnolor.android.hoteldetail.ratings;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RatingsWorkerFragmentSubcomponent extends AndroidInjector<RatingsWorkerFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RatingsWorkerFragment> {
    }
}
