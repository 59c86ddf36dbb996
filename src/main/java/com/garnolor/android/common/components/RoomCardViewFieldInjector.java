/*
 * Static setters that assign RoomCardView's three injected collaborators directly to its public
 * fields. Each method writes one field of the given instance and does nothing else, so the view
 * must already exist.
 */
package com.garnolor.android.common.components;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;

public final class RoomCardViewFieldInjector {
  public static void injectRateCalculator(RoomCardView instance, BookingConditions rateCalculator) {
    instance.rateCalculator = rateCalculator;
  }

  public static void injectPriceFormatter(RoomCardView instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPriceCalculator(RoomCardView instance, PriceCalculator priceCalculator) {
    instance.priceCalculator = priceCalculator;
  }
}
