/*
 * Static setter that puts a PriceCalculator into a TotalPriceAndTaxesView's priceDisplay field;
 * the private constructor stops instantiation.
 */
package com.garnolor.android.common.widget;

import com.garnolor.android.common.util.PriceCalculator;

public final class TotalPriceAndTaxesViewInjector {

    private TotalPriceAndTaxesViewInjector() {
    }

    public static void injectUtil(TotalPriceAndTaxesView instance, PriceCalculator priceDisplay) {
        instance.priceDisplay = priceDisplay;
    }
}
