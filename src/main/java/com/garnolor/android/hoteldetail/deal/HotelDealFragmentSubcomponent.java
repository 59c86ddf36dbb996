/*
 * Declares an AndroidInjector for HotelDealFragment, with a factory type.
 */
package com.garnolor.android.hoteldetail.deal;

import dagger.android.AndroidInjector;

public interface HotelDealFragmentSubcomponent extends AndroidInjector<HotelDealFragment> {

    interface Builder extends AndroidInjector.Factory<HotelDealFragment> {
    }
}
