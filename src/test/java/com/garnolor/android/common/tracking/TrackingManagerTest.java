/*
 * Tests how TrackingManager passes calls on to TrackingService instances, and which context
 * parameters TrackingParams writes. The first test writes consent flags into the onetrust_consent
 * preferences that OneTrustManager reads and registers services that log each call. It then
 * compares the exact sequence of calls across all services. The second test replaces the account
 * store with a reflection proxy and checks which keys addContextParams puts into the static
 * TrackingParams.parameters map for each value of its boolean argument.
 */
package com.garnolor.android.common.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.TrackingConstants.Event;
import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent;
import com.garnolor.android.common.util.encryption.AesCrypto;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final OneTrustManager oneTrust = new OneTrustManager(app);
    /**
     * A shared log that every service built by service() appends to, each entry prefixed with its
     * service name, so one list records the order across services.
     */
    private final List<String> calls = new ArrayList<>();

    private TrackingService service(String name) {
        // serviceName is the name passed to the TrackingService constructor; the lifecycle
        // callbacks stay empty because only tracking calls are recorded.
        return new TrackingService(name, oneTrust) {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivityDestroyed(Activity activity) { }
            @Override public void trackScreen(String screen, Activity activity, String section, Bundle args) {
                calls.add(serviceName + ":screen " + screen);
            }
            @Override public void trackPageView(PageViewEvent pageView, Bundle args) {
                calls.add(serviceName + ":page " + pageView.getEventName());
            }
            @Override public void trackEvent(Event event, Bundle args) {
                calls.add(serviceName + ":event " + event.getEventName());
            }
            @Override protected void onTrackingStateChanged(boolean consentValue, boolean isInitial) { }
        };
    }

    @Test
    public void eventsReachEveryConsentedTrackerAndRepeatedPageViewsAreDropped() {
        // GTM and Adjust get 1 and AppCenter gets 0 under their service names, so AppCenter must
        // receive nothing; commit writes synchronously, before any service is consulted.
        app.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE).edit()
                .putInt("GTM", 1).putInt("Adjust", 1).putInt("AppCenter", 0).commit();
        ProfileTrackingData profile = new ProfileTrackingData(null, new MyHrsAccountStore(app, new Gson(), new AesCrypto()));
        TrackingManager manager = new TrackingManager(profile, null, new DevOptionsPreferences(app));
        TrackingService gtm = service("GTM");
        manager.addService(gtm);
        // Adding the same gtm instance twice must not double its calls: the expected list holds
        // each GTM entry once per tracking call.
        manager.addService(gtm);
        manager.addService(service("Adjust"));
        manager.addService(service("AppCenter"));

        manager.trackEvent(Event.BOOKING_SUCCEED);
        manager.trackPageView(PageViewEvent.SEARCH_MASK);
        // This page view repeats the previous one, and only the first of the pair reaches the
        // services.
        manager.trackPageView(PageViewEvent.SEARCH_MASK);
        // trackScreen with a null activity still reaches both consented services.
        manager.trackScreen("Search", null);

        List<String> expected = new ArrayList<>();
        // Order is per call, then per service in the order added, so GTM comes before Adjust for
        // each event.
        expected.add("GTM:event booking_succeed");
        expected.add("Adjust:event booking_succeed");
        expected.add("GTM:page " + PageViewEvent.SEARCH_MASK.getEventName());
        expected.add("Adjust:page " + PageViewEvent.SEARCH_MASK.getEventName());
        expected.add("GTM:screen Search");
        expected.add("Adjust:screen Search");
        assertEquals(expected, calls);
    }

    @Test
    public void contextParamsLeaveOutTheAccountOnlyWhenAskedAndKeepTheCorporateState() {
        MyHrsProfile profile = new MyHrsProfile();
        profile.setUserId(42);
        // The proxy answers getProfile with the prepared profile (user id 42) and every other
        // method with null; the other three init arguments are null.
        TrackingParams.init(null, null, null, (com.garnolor.android.common.myhrs.MyHrsAccountStore) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.garnolor.android.common.myhrs.MyHrsAccountStore.class},
                (proxy, method, args) -> "getProfile".equals(method.getName()) ? profile : null));
        // parameters is static and keeps its entries between calls, so it is cleared before the
        // containsKey check.
        TrackingParams.parameters.clear();

        TrackingParams.addContextParams(app, false); // after a login or registration, whose event carries the account
        assertFalse(TrackingParams.parameters.containsKey("myHrsUserId"));
        // corporateLoggedIn is still written, as the string "false", when the account is left out.
        assertEquals("false", TrackingParams.parameters.get("corporateLoggedIn"));

        TrackingParams.addContextParams(app, true);
        // With true, the profile's user id 42 appears as the string "42".
        assertEquals("42", TrackingParams.parameters.get("myHrsUserId"));
    }
}
