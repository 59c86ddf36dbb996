/*
 * Declares the Dagger injector for HotelInformationDescriptionFragment, with a nested Factory that
 * creates it per fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationDescriptionSubcomponent extends AndroidInjector<HotelInformationDescriptionFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationDescriptionFragment> {}
}
