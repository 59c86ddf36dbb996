/*
 * Dagger Android subcomponent whose nested Factory builds the injector for
 * HotelOfferBenefitsFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferBenefitsFragmentSubcomponent extends AndroidInjector<HotelOfferBenefitsFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferBenefitsFragment>
    {
    }
}
