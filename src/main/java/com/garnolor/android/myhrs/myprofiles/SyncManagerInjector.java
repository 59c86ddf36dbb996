package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.common.myhrs.MyHrsSettings;

/**
 * Field setter for MyHrsProfilesFragment's sync state, run by the component when the fragment attaches.
 */
public final class SyncManagerInjector {

    public static void injectSyncManager(MyHrsProfilesFragment instance, MyHrsSettings syncManager) {
        instance.syncManager = syncManager;
    }
}
