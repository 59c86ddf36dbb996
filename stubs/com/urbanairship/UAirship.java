// Stand-in for the Airship SDK's entry class (Airship is not served by Maven Central), under the
// member names its callers use: N(app, callback) takes off, L() is the shared instance, O(level)
// sets the log level; g() analytics, m() channel, A() push, z() privacy, p() contact. Everything
// stays on the device: nothing is sent anywhere.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contact.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;
    private static int logLevel;

    private final Analytics analytics = new Analytics();
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final Contact contact = new Contact();

    public interface c {
        void a(UAirship airship);
    }

    public static void O(int level) {
        logLevel = level;
    }

    public static synchronized UAirship L() {
        if (shared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return shared;
    }

    public static synchronized void N(Application application, c readyCallback) {
        if (shared == null) {
            shared = new UAirship();
        }
        readyCallback.a(shared);
    }

    public Analytics g() {
        return analytics;
    }

    public AirshipChannel m() {
        return channel;
    }

    public PushManager A() {
        return pushManager;
    }

    public PrivacyManager z() {
        return privacyManager;
    }

    public Contact p() {
        return contact;
    }
}
