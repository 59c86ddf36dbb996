// Stand-in for the Airship SDK's analytics (SDK not served by Maven Central): K(screen) tracks a
// screen. Nothing is sent anywhere.
package com.urbanairship.analytics;

public class Analytics {
    private String currentScreen;

    public void K(String screen) {
        currentScreen = screen;
    }
}
