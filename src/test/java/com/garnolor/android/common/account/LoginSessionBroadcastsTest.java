/*
 * Checks two login broadcast receivers. MyHrsLoginLogoutReceiverObservable is fed intents by
 * direct onReceive calls and passes each logged-in flag to its listeners; ReloginBroadcastReceiver
 * is reached through the local broadcast manager and turns each relogin broadcast into a relogin
 * or logout callback with its action list.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.myhrs.MyHrsLoginLogoutReceiverObservable;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSessionBroadcastsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginChangeReachesListenersAndAMissingFlagMeansLoggedOut() {
        List<Boolean> seen = new ArrayList<>();
        MyHrsLoginLogoutReceiverObservable observable = new MyHrsLoginLogoutReceiverObservable();
        observable.addListener(seen::add);

        observable.onReceive(context, new Intent().putExtra("myhrs.loginchanged.extra_loggedin", true));
        observable.onReceive(context, new Intent());
        // A null intent is also handled and reported as logged out, not as an error.
        observable.onReceive(context, null);
        assertEquals(Arrays.asList(true, false, false), seen);
    }

    @Test
    public void reloginBroadcastTellsReloginFromLogoutUntilUnregistered() {
        List<String> calls = new ArrayList<>();
        ReloginBroadcastReceiver receiver = new ReloginBroadcastReceiver(context);
        receiver.registerListener(new ReloginListener() {
            @Override
            public void onRelogin(ArrayList<String> actions) {
                calls.add("relogin" + actions);
            }

            @Override
            public void onLogout(ArrayList<String> actions) {
                calls.add("logout" + actions);
            }
        });
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        // sendBroadcastSync delivers before returning, so the calls list is complete when it is
        // checked.
        broadcasts.sendBroadcastSync(new Intent("reloginIntentFilter").putExtra("isLogout", false)
                .putStringArrayListExtra("arg_actions", new ArrayList<>(Arrays.asList("book"))));
        // No extras at all: the missing isLogout flag leads to onLogout, and the missing action
        // list arrives as an empty list.
        broadcasts.sendBroadcastSync(new Intent("reloginIntentFilter"));
        receiver.unregisterListener();
        // After unregisterListener this broadcast reaches no listener.
        broadcasts.sendBroadcastSync(new Intent("reloginIntentFilter").putExtra("isLogout", false));

        assertEquals(Arrays.asList("relogin[book]", "logout[]"), calls);
    }
}
