/*
 * Assigns the given PriceFormatter to the fragment field that initPresentationModel later hands to
 * its presentation model.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.common.domainutil.PriceFormatter;

public final class HotelDealDescriptionFragmentInjector {
  public static void injectPriceFormattingHelper(HotelDealDescriptionFragment target,
      PriceFormatter priceFormattingHelper) {
    target.priceFormattingHelper = priceFormattingHelper;
  }
}
