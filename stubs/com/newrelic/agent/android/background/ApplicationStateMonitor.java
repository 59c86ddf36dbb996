// Stand-in for the New Relic Android agent's foreground monitor (agent not served by Maven
// Central); it watches nothing and sends nothing.
package com.newrelic.agent.android.background;

public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private ApplicationStateMonitor() { }

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() { }

    public void activityStopped() { }
}
