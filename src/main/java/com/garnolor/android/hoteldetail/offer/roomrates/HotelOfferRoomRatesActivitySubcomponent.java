/*
 * Dagger subcomponent that injects HotelOfferRoomRatesActivity, with a factory type for creating
 * it.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import dagger.android.AndroidInjector;

public interface HotelOfferRoomRatesActivitySubcomponent extends AndroidInjector<HotelOfferRoomRatesActivity> {

    interface Builder extends AndroidInjector.Factory<HotelOfferRoomRatesActivity> {
    }
}
