/*
 * Dagger Android injector for HotelOfferOfferDetailsActivity, with a Builder factory that creates
 * it for each activity instance.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import dagger.android.AndroidInjector;

public interface HotelOfferOfferDetailsActivitySubcomponent
    extends AndroidInjector<HotelOfferOfferDetailsActivity> {

  interface Builder extends AndroidInjector.Factory<HotelOfferOfferDetailsActivity> { }
}
