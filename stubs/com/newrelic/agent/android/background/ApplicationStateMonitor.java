// Stand-in for the New Relic Android agent (Maven Central serves it, but it starts only in an app
// that its Gradle plugin instrumented): counts the started activities, so that it knows whether the
// app is in the foreground; nothing is sent.
package com.newrelic.agent.android.background;

public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        started = Math.max(0, started - 1);
    }

    public synchronized boolean isInForeground() {
        return started > 0;
    }
}
