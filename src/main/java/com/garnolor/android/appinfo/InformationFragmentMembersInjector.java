/*
 * Writes dependencies straight into InformationFragment's fields, with one static method per
 * field. Each call only overwrites its own field, so the calls can run in any order, and calling
 * one twice keeps the last value. The assignments need those fields to be visible from this
 * package. The @NonNull marks are annotations only: no method checks its arguments at runtime.
 */
package com.garnolor.android.appinfo;

import androidx.annotation.NonNull;

import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.hrsholidays.HolidaysVisibility;

public final class InformationFragmentMembersInjector {

    /**
     * Writes a PartnerProvider into the fragment's customerKeyProvider field.
     */
    public static void injectCustomerKeyProvider(@NonNull final InformationFragment fragment, @NonNull final PartnerProvider customerKeyProvider) {
        fragment.customerKeyProvider = customerKeyProvider;
    }

    /**
     * The fragment field is named telephonyHelper, but it holds a HotlineDialer.
     */
    public static void injectTelephonyHelper(@NonNull final InformationFragment fragment, @NonNull final HotlineDialer telephonyHelper) {
        fragment.telephonyHelper = telephonyHelper;
    }

    public static void injectEmailHelper(@NonNull final InformationFragment fragment, @NonNull final FeedbackEmailBuilder emailHelper) {
        fragment.emailHelper = emailHelper;
    }

    public static void injectFeatureFlagger(@NonNull final InformationFragment informationFragment, @NonNull final FeatureFlagger featureFlagger) {
        informationFragment.featureFlagger = featureFlagger;
    }

    public static void injectHrsHolidaysProvider(final InformationFragment fragment, final HolidaysVisibility hrsHolidaysProvider) {
        fragment.hrsHolidaysProvider = hrsHolidaysProvider;
    }

}
