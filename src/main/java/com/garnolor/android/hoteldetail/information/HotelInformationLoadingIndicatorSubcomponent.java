/*
 * Declares the Dagger injector for HotelInformationLoadingIndicatorFragment; its nested Factory
 * creates that injector from a fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationLoadingIndicatorSubcomponent extends AndroidInjector<HotelInformationLoadingIndicatorFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationLoadingIndicatorFragment> {}
}
