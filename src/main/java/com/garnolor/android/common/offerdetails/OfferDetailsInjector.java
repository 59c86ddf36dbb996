/*
 * Static member injectors for OfferDetailsDialog, each writing one dependency into a dialog field.
 * The field names differ from the injected types: rateUtil receives BookingConditions,
 * priceFormattingHelper receives PriceFormatter and priceDisplay receives PriceCalculator.
 */
package com.garnolor.android.common.offerdetails;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;

public final class OfferDetailsInjector {
  public static void injectRateUtil(OfferDetailsDialog instance, BookingConditions __rateUtil){
    instance.rateUtil = __rateUtil;
  }

  public static void injectPriceFormattingHelper(OfferDetailsDialog instance, PriceFormatter __priceFormattingHelper){
    instance.priceFormattingHelper = __priceFormattingHelper;
  }

  public static void injectPriceDisplay(OfferDetailsDialog instance, PriceCalculator __priceDisplay){
    instance.priceDisplay = __priceDisplay;
  }
}
