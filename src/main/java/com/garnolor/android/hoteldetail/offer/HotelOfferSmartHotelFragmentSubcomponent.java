/*
 * Dagger Android subcomponent whose nested Factory builds the injector for
 * HotelOfferSmartHotelFragment.
 */
package com.garnolor.android.hoteldetail.offer;

import dagger.android.AndroidInjector;

public interface HotelOfferSmartHotelFragmentSubcomponent extends AndroidInjector<HotelOfferSmartHotelFragment>
{
    interface Factory extends AndroidInjector.Factory<HotelOfferSmartHotelFragment>
    {
    }
}
