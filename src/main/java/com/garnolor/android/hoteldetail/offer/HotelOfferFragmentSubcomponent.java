/*
 * Dagger Android subcomponent whose nested Factory builds the injector for HotelOfferFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferFragmentSubcomponent extends AndroidInjector<HotelOfferFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferFragment>
    {
    }
}
