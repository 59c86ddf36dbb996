// Stand-in for the Airship SDK's entry class (Airship is not served by Maven Central):
// takeOff(app, callback) takes off, shared() is the shared instance, waitForTakeOff(millis) returns
// it without waiting (null before takeOff: takeOff here is done at once, so there is nothing to
// wait for); getAnalytics(), getChannel(), getPushManager(), getPrivacyManager(), getContact().
// Everything stays on the device: nothing is sent anywhere.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;

    private final Analytics analytics = new Analytics();
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final Contact contact = new Contact();

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static synchronized UAirship waitForTakeOff(long millis) {
        return shared;
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return shared;
    }

    public static synchronized void takeOff(Application application, OnReadyCallback readyCallback) {
        if (shared == null) {
            shared = new UAirship();
        }
        readyCallback.onAirshipReady(shared);
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public Contact getContact() {
        return contact;
    }
}
