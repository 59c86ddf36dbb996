// Stand-in for the New Relic Android agent's entry class, NewRelic. Maven Central serves the agent,
// but it starts only in an app that its Gradle plugin instrumented, which this build is not; this
// stand-in starts at once: withApplicationToken builds, withLogLevel sets the log level, start
// starts, enableFeature enables a feature, isStarted tells whether it started, recordCustomEvent
// records a custom event. Nothing is sent anywhere.
package com.newrelic.agent.android;

import android.content.Context;

import java.util.Map;

public final class NewRelic {
    private static boolean started;
    private final String token;
    private int logLevel;

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public NewRelic withLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public static void enableFeature(FeatureFlag flag) { }

    public static boolean isStarted() {
        return started;
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> attributes) {
        return started;
    }
}
