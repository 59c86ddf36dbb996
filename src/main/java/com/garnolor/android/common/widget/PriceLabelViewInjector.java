/*
 * Static setters that put a BusinessTariffLabelProvider and a CorporateManager directly into a
 * PriceLabelView's fields; the private constructor stops instantiation.
 */
package com.garnolor.android.common.widget;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.BusinessTariffLabelProvider;

public final class PriceLabelViewInjector {

    private PriceLabelViewInjector() {
    }

    public static void injectPriceInfo(PriceLabelView instance, BusinessTariffLabelProvider rateHelper) {
        instance.rateHelper = rateHelper;
    }

    public static void injectCorporate(PriceLabelView instance, CorporateManager rateInfo) {
        instance.rateInfo = rateInfo;
    }
}
