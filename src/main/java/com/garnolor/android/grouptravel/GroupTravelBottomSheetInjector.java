/*
 * Static setters that fill the bottom sheet's two public dependency fields; each overwrites the
 * field with whatever is passed, null included.
 */
package com.garnolor.android.grouptravel;

import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.support.SupportContacts;

public final class GroupTravelBottomSheetInjector {

    public static void injectGroupTravelSupportProvider(GroupTravelBottomSheet target, SupportContacts groupTravelSupportProvider) {
        target.groupTravelSupportProvider = groupTravelSupportProvider;
    }

    public static void injectTelephonyHelper(GroupTravelBottomSheet target, HotlineDialer telephonyHelper) {
        target.telephonyHelper = telephonyHelper;
    }
}
