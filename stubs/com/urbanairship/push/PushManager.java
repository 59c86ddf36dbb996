// Stand-in for the Airship SDK's push manager (SDK not served by Maven Central):
// U(enabled) switches user notifications.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;

    public void U(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
