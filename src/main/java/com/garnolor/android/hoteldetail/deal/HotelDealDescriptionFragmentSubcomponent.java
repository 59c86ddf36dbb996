/*
 * Declares an AndroidInjector for HotelDealDescriptionFragment, with a named factory type.
 */
package com.garnolor.android.hoteldetail.deal;

import dagger.android.AndroidInjector;

public interface HotelDealDescriptionFragmentSubcomponent extends AndroidInjector<HotelDealDescriptionFragment> {

    interface DealDescriptionComponentBuilder extends AndroidInjector.Factory<HotelDealDescriptionFragment> {
    }
}
