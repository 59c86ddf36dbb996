/*
 * Dagger subcomponent that injects HotelOfferRoomRatesFragment, with a factory type for creating
 * it.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import dagger.android.AndroidInjector;

public interface HotelOfferRoomRatesFragmentSubcomponent extends AndroidInjector<HotelOfferRoomRatesFragment> {

    interface Builder extends AndroidInjector.Factory<HotelOfferRoomRatesFragment> {
    }
}
