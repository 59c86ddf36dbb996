/*
 * Declares an AndroidInjector for HotelDealPictureFragment, with a named factory type.
 */
package com.garnolor.android.hoteldetail.deal;

import dagger.android.AndroidInjector;

public interface HotelDealPictureFragmentSubcomponent extends AndroidInjector<HotelDealPictureFragment> {

    interface DealPictureComponentBuilder extends AndroidInjector.Factory<HotelDealPictureFragment> {
    }
}
