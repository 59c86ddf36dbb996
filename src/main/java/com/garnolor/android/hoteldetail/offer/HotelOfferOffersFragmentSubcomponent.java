/*
 * Dagger Android subcomponent whose nested Factory builds the injector for
 * HotelOfferOffersFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferOffersFragmentSubcomponent extends AndroidInjector<HotelOfferOffersFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferOffersFragment>
    {
    }
}
