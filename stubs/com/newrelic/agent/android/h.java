// Stand-in for the New Relic Android agent's entry class (agent not served by Maven Central),
// under the name its callers use: i(token) builds, j(level) sets the log level, h(context)
// starts, a(flag) enables a feature, c() tells whether it started, e(type, name, attributes)
// records a custom event. Nothing is sent anywhere.
package com.newrelic.agent.android;

import android.content.Context;

import java.util.Map;

public final class h {
    private static boolean started;
    private final String token;
    private int logLevel;

    private h(String token) {
        this.token = token;
    }

    public static h i(String token) {
        return new h(token);
    }

    public h j(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void h(Context context) {
        started = true;
    }

    public static void a(FeatureFlag flag) { }

    public static boolean c() {
        return started;
    }

    public static boolean e(String eventType, String eventName, Map<String, Object> attributes) {
        return started;
    }
}
