/*
 * Declares the Dagger injector for HotelInformationSpecialFeaturesFragment; its nested Factory
 * creates that injector from a fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationSpecialFeaturesSubcomponent extends AndroidInjector<HotelInformationSpecialFeaturesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationSpecialFeaturesFragment> {}
}
