/*
 * Declares the Dagger injector for HotelInformationServicesAndFacilitiesFragment; its nested
 * Factory creates that injector from a fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationServicesAndFacilitiesSubcomponent extends AndroidInjector<HotelInformationServicesAndFacilitiesFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationServicesAndFacilitiesFragment> {}
}
