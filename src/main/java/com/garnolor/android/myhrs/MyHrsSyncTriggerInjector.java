/*
 * Static setter that stores the MyHrsSettings the receiver uses to request a sync or a clear.
 */
package com.garnolor.android.myhrs;

import com.garnolor.android.common.myhrs.MyHrsSettings;

public final class MyHrsSyncTriggerInjector {

    public static void setSyncState(MyHrsSyncTriggerBroadcastReceiver target, MyHrsSettings syncState) {
        target.syncState = syncState;
    }

}
