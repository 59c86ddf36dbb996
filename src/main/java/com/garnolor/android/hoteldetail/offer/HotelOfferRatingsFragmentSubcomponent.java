/*
 * Dagger Android subcomponent whose nested Factory builds the injector for
 * HotelOfferRatingsFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferRatingsFragmentSubcomponent extends AndroidInjector<HotelOfferRatingsFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferRatingsFragment>
    {
    }
}
