/*
 * Fills five fields of the hotel details activity by plain assignment, one static method each.
 * Several method names differ from the fields they set. The corporate manager goes to
 * corporateHelper, the feature flagger to sessionConfig, the details repository to
 * hotelDetailsPresenter and the tracker to legacyHelper. When tracing where a value is set, search
 * by field name.
 */
package com.garnolor.android.hoteldetail;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.util.FeatureFlagger;

public final class HotelDetailsActivityInjector {
    public static void injectCorporateManager(HotelDetailsActivity instance, CorporateManager corporateHelper) {
        instance.corporateHelper = corporateHelper;
    }

    public static void injectSharedElementHelper(HotelDetailsActivity instance, FeatureFlagger sessionConfig) {
        instance.sessionConfig = sessionConfig;
    }

    public static void injectFeatureIntroduction(HotelDetailsActivity instance, IntroductionPresenter featureIntroduction) {
        instance.featureIntroduction = featureIntroduction;
    }

    public static void injectHotelDetailsManager(HotelDetailsActivity instance, HotelDetailsRepository hotelDetailsPresenter) {
        instance.hotelDetailsPresenter = hotelDetailsPresenter;
    }

    public static void injectHotelDetailsTracking(HotelDetailsActivity instance, HotelDetailsTracker legacyHelper) {
        instance.legacyHelper = legacyHelper;
    }
}
