/*
 * Static setters that store a PriceCalculator and a PriceFormatter straight into a JoloPriceView's
 * fields; the private constructor stops instantiation.
 */
package com.garnolor.android.common.widget;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;

public final class JoloPriceViewInjector {

    private JoloPriceViewInjector() {
    }

    public static void injectUtil(JoloPriceView instance, PriceCalculator priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }

    public static void injectDomainInfo(JoloPriceView instance, PriceFormatter domainFormatter) {
        instance.domainFormatter = domainFormatter;
    }
}
