/*
 * Passes local broadcasts from the relogin dialog on to a single ReloginListener. registerListener
 * stores the listener and subscribes this receiver to the "reloginIntentFilter" action through
 * LocalBroadcastManager. onReceive reads the intent's logout flag and action list and calls
 * onLogout or onRelogin. unregisterListener clears the listener and unsubscribes, so registration
 * has to happen before any event can arrive.
 */
package com.garnolor.android.common.myhrs.relogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

public class ReloginBroadcastReceiver extends BroadcastReceiver {

    public Context context;
    public ReloginListener listener;

    public ReloginBroadcastReceiver(Context context) {
        this.context = context;
    }

    public void registerListener(ReloginListener listener) {
        // A null listener is ignored, and any earlier listener and registration stay as they were.
        if (listener != null) {
            this.listener = listener;
            LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("reloginIntentFilter"));
        }
    }

    public void unregisterListener() {
        listener = null;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) {
            return;
        }

        // If the intent has no "isLogout" extra, the default is true, so the event is treated as a
        // logout.
        boolean isLogout = intent.getBooleanExtra("isLogout", true);
        ArrayList<String> relatedActions = intent.getStringArrayListExtra("arg_actions");

        // A missing action list becomes an empty list, so listeners never receive null.
        if (relatedActions == null) {
            relatedActions = new ArrayList<>();
        }

        if (isLogout) {
            listener.onLogout(relatedActions);
        } else {
            listener.onRelogin(relatedActions);
        }
    }
}
