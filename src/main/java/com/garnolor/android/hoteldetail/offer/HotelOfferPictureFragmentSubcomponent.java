/*
 * Dagger Android subcomponent whose nested Factory builds the injector for
 * HotelOfferPictureFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferPictureFragmentSubcomponent extends AndroidInjector<HotelOfferPictureFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferPictureFragment>
    {
    }
}
