/*
 * Static helpers that assign the injected account store and tracking manager fields of a
 * GoogleSmartLockSaveWorkerFragment, one method per field, by plain field writes.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.tracking.TrackingManager;

public final class GoogleSmartLockSaveWorkerFragmentMembersInjector {
    /**
     * Overwrites any value already held in the field.
     */
    public static void injectMyHrsAccountManager(GoogleSmartLockSaveWorkerFragment instance,
                                                 MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

    public static void injectTrackingManager(GoogleSmartLockSaveWorkerFragment instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
