/*
 * Broadcast receiver that turns each received intent into a login-state callback to every
 * registered listener. The state comes from a boolean extra, and a null intent or a missing extra
 * counts as logged out (false).
 */
package com.garnolor.android.common.myhrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MyHrsLoginLogoutReceiverObservable extends BroadcastReceiver implements LoginLogoutObservable {

    /**
     * A plain unsynchronized list: a listener added twice is called twice, and each remove drops
     * one occurrence.
     */
    public List<LoginLogoutListener> listeners = new ArrayList<>();

    @Override
    public void addListener(LoginLogoutListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(LoginLogoutListener listener) {
        listeners.remove(listener);
    }

    public void dispatchLoginChanged(boolean loggedIn) {
        // Listeners are called in the order they were added, on the thread that calls this method.
        for (LoginLogoutListener listener : listeners) {
            listener.onLoginLogoutChanged(loggedIn);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final boolean loginChanged = intent != null ? intent.getBooleanExtra("myhrs.loginchanged.extra_loggedin", false) : false;
        dispatchLoginChanged(loginChanged);
    }
}
