// Stand-in for the Airship SDK's push manager (SDK not served by Maven Central):
// setUserNotificationsEnabled(enabled) switches user notifications.
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
