/*
 * Exercises the consent manager under Robolectric against the platform's shared preferences and
 * broadcasts. Consent values are written straight into the consent preferences file as ints. A
 * broadcast named after a consent group then makes the manager notify its listeners, and the main
 * looper has to be idled before the queued broadcasts are delivered. The other tests check the
 * consent summary string, and the dismissed listener that fires when no banner is passed.
 */
package com.garnolor.android.common.onetrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneTrustManagerTest {

    private Application app;
    private OneTrustManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = new OneTrustManager(app);
    }

    private void storeConsent(String id, int status) {
        // commit writes synchronously, so the status is stored before the next broadcast is
        // handled.
        app.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE).edit().putInt(id, status).commit();
    }

    @Test
    public void consentGivenThenRefusedSwitchesATrackerOnAndOff() {
        List<String> states = new ArrayList<>();
        OneTrustManager.ConsentChangedListener tracker = (groupId, initial) ->
                states.add(groupId + "/" + initial + "/" + manager.isSdkConsented("GTM"));
        manager.addConsentListener(tracker);
        // The same listener is added twice, yet the expected list has one entry per notification,
        // so a duplicate registration must not double the calls.
        manager.addConsentListener(tracker);

        storeConsent("GTM", 1);
        app.sendBroadcast(new Intent(OneTrustManager.GROUP_ID_FUNCTIONAL_COOKIES));
        // Broadcasts are delivered on the main looper, so it is idled here to run the receiver
        // before the stored status is changed to 0.
        shadowOf(Looper.getMainLooper()).idle();
        storeConsent("GTM", 0);
        app.sendBroadcast(new Intent(OneTrustManager.GROUP_ID_APP_ENGAGEMENT));
        app.sendBroadcast(new Intent("C0001"));
        shadowOf(Looper.getMainLooper()).idle();

        // Three entries are expected for two additions and three broadcasts. The first has no
        // group, the initial flag set and no consent for GTM. The next two follow the stored
        // status 1 and then 0. The broadcast with the bare "C0001" action adds no entry.
        List<String> expected = new ArrayList<>();
        expected.add("null/true/false");
        expected.add("C0002/false/true");
        expected.add("C0004/false/false");
        assertEquals(expected, states);
    }

    @Test
    public void summaryCountsOnlyStatusOneAsConsent() {
        storeConsent("C0002", 1);
        storeConsent("C0003", 0);
        // Only a stored 1 counts as consent. C0003's stored 0 and the unstored C0001 and C0004 all
        // appear as 0, listed from C0001 to C0004.
        assertEquals("C0001:0,C0002:1,C0003:0,C0004:0", manager.getConsentSummary());
        assertTrue(manager.isSdkConsented("C0002"));
        assertFalse(manager.isSdkConsented("C0001"));
    }

    @Test
    public void withoutBannerTheDismissedListenerFiresAtOnceUntilCleared() {
        int[] dismissed = {0};
        manager.setDismissedListener(() -> dismissed[0]++);
        // With a null banner argument the dismissed listener is called straight away. After
        // clearListener the second call reaches no listener, so the count stays at 1.
        manager.showConsentBanner(null);
        manager.clearListener();
        manager.showConsentBanner(null);
        assertEquals(1, dismissed[0]);
    }
}
