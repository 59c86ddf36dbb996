/*
 * Turns a login-change broadcast into a call on syncState.setSessionId: a true logged-in extra
 * requests SYNC_MY_HRS, and a false or missing extra requests CLEAR_MY_HRS. In
 * SharedPrefsMyHrsSyncState that call enqueues MyHrsSyncService with the action. Injection happens
 * lazily inside onReceive rather than at construction.
 */
package com.garnolor.android.myhrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.myhrs.MyHrsSettings;

/**
 * Starts a myHRS sync or clears the myHRS data when the login state changes.
 */
public class MyHrsSyncTriggerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Guards injection so that it runs once per receiver instance, on the first onReceive, before
     * syncState is used.
     */
    public boolean registered;
    public MyHrsSettings syncState;
    public static IntentFilter createIntentFilter() {
        // A receiver registered with this filter gets only the login-change action whose extra
        // onReceive reads.
        return new IntentFilter("myhrs.loginchanged");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!registered) {
            AndroidInjection.injectReceiver(this, context, ((ModuleDependencyRoot.Provider) null).getInstance());
            registered = true;
        }
        if (intent.getBooleanExtra("myhrs.loginchanged.extra_loggedin", false)) {
            syncState.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS");
        } else {
            syncState.setSessionId("com.garnolor.android.intent.action.CLEAR_MY_HRS");
        }
    }
}
