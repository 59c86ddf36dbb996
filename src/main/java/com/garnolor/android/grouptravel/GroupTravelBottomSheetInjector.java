package com.garnolor.android.grouptravel;

import com.garnolor.android.common.domainutil.hotline.TelephonyHelper;
import com.garnolor.android.common.domainutil.support.GroupTravelSupportProvider;

/**
 * Static setters for the sheet's public fields. Each stores its argument as given, including null,
 * with no check.
 */
public final class GroupTravelBottomSheetInjector {

    public static void injectGroupTravelSupportProvider(GroupTravelBottomSheet target, GroupTravelSupportProvider groupTravelSupportProvider) {
        target.groupTravelSupportProvider = groupTravelSupportProvider;
    }

    public static void injectTelephonyHelper(GroupTravelBottomSheet target, TelephonyHelper telephonyHelper) {
        target.telephonyHelper = telephonyHelper;
    }
}
