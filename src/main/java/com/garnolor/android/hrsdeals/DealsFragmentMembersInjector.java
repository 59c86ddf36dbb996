/*
 * Static setters that place each dependency into the matching DealsFragment field, one method per
 * field. They can run in any order, and each overwrites whatever the field held. The fields have
 * to be reachable from this class, so they cannot be private.
 */
package com.garnolor.android.hrsdeals;

import com.garnolor.android.common.deals.DealsSource;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.TrackingManager;

public final class DealsFragmentMembersInjector {
    public static void injectTrackingPreferences(DealsFragment instance, TrackingPreferences trackingPreferences) {
        instance.trackingPreferences = trackingPreferences;
    }

    public static void injectMyHrsAccountManager(DealsFragment instance, MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

    public static void injectDealsManager(DealsFragment instance, DealsSource dealsManager) {
        instance.dealsManager = dealsManager;
    }

    public static void injectTrackingManager(DealsFragment instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
