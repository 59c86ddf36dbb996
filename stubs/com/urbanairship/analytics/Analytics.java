// Stand-in for the Airship SDK's analytics (SDK not served by Maven Central): trackScreen(screen)
// tracks a screen. Nothing is sent anywhere.
package com.urbanairship.analytics;

public class Analytics {
    private String currentScreen;

    public void trackScreen(String screen) {
        currentScreen = screen;
    }
}
