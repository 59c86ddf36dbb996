/*
 * Checks when a TrackingService hears about consent changes from OneTrustManager. It also checks
 * that the Airship consent tracker accepts a refusal while the UAirship singleton is unset. The
 * first test records each onTrackingStateChanged call as consent/isInitial. It drives those calls
 * directly through onCookieStatusReceived and also through a broadcast that OneTrustManager
 * receives after the consent preference changes. The consent helper writes the flag, broadcasts,
 * and idles the main looper so that the receiver runs before the next step.
 */
package com.garnolor.android.common.tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.garnolor.android.common.airship.AirshipConsentTracker;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.util.encryption.AesCrypto;
import com.google.gson.Gson;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingServiceTest {

    @Test
    public void consentChangesSwitchTheServiceOnlyWhenTheyChangeOrAreForced() {
        Application app = RuntimeEnvironment.getApplication();
        OneTrustManager oneTrust = new OneTrustManager(app);
        List<String> states = new ArrayList<>();
        // The service name GTM is also the preference key that consent() writes, which ties this
        // service to that flag.
        TrackingService service = new TrackingService("GTM", oneTrust) {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivityDestroyed(Activity activity) { }
            @Override public void trackScreen(String name, Activity activity, String section, Bundle args) { }
            @Override public void trackPageView(TrackingConstants.PageViewEvent pageView, Bundle args) { }
            @Override public void trackEvent(TrackingConstants.Event event, Bundle args) { }
            @Override protected void onTrackingStateChanged(boolean consentValue, boolean isInitial) {
                states.add(consentValue + "/" + isInitial);
            }
        };
        oneTrust.addConsentListener(service);                 // registering forces a first call

        service.onCookieStatusReceived(null, false);           // still refused: no call
        consent(app, 1);                                          // given
        consent(app, 1);                                          // unchanged: no call
        service.onCookieStatusReceived(null, true);            // forced
        consent(app, 0);                                          // refused

        // Each entry is consent/isInitial: registering and the forced direct call report isInitial
        // true, while the changes driven by broadcast report false.
        List<String> expected = new ArrayList<>();
        expected.add("false/true");
        expected.add("true/false");
        expected.add("true/true");
        expected.add("false/false");
        assertEquals(expected, states);
    }

    @Test
    public void airshipTakesARefusalBeforeItHasTakenOff() throws Exception {
        // the stand-in's singleton is static: no takeoff left by an earlier case
        Field shared = UAirship.class.getDeclaredField("shared");
        shared.setAccessible(true);
        shared.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Built with real preference, consent and account objects on the Robolectric application,
        // and held through its TrackingService type.
        TrackingService airship = new AirshipConsentTracker(app, new TrackingPreferences(new Gson()),
                new OneTrustManager(app), new MyHrsAccountStore(app, new Gson(), new AesCrypto()));

        airship.onTrackingStateChanged(false, false);   // the user declines: no exception
    }

    /**
     * Writes the GTM status and broadcasts the functional-cookies group action, then idles the
     * main looper so the broadcast is delivered before the caller goes on.
     */
    private static void consent(Application app, int status) {
        app.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE).edit().putInt("GTM", status).commit();
        app.sendBroadcast(new Intent(OneTrustManager.GROUP_ID_FUNCTIONAL_COOKIES));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
