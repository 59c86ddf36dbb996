/*
 * Dagger Android injector for HotelOfferOfferDetailsFragment, with a Builder factory that creates
 * it for each fragment instance.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import dagger.android.AndroidInjector;

public interface HotelOfferOfferDetailsFragmentSubcomponent
    extends AndroidInjector<HotelOfferOfferDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<HotelOfferOfferDetailsFragment> { }
}
