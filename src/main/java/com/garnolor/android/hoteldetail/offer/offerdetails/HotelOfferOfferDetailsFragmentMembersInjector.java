/*
 * Static setters that assign the price calculator and the price formatter directly to the
 * fragment's public fields. They do no null checks and keep no state, so calling a setter again
 * replaces the earlier value.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;

public final class HotelOfferOfferDetailsFragmentMembersInjector {

  public static void injectPriceDisplay(HotelOfferOfferDetailsFragment instance,
      PriceCalculator priceDisplay) {
    instance.priceDisplay = priceDisplay;
  }

  public static void injectPriceFormattingHelper(HotelOfferOfferDetailsFragment instance,
      PriceFormatter priceFormattingHelper) {
    instance.priceFormattingHelper = priceFormattingHelper;
  }
}
