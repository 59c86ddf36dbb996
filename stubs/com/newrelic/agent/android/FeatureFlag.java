// Stand-in for the New Relic Android agent's feature flags (Maven Central serves the agent, but it
// starts only in an app that its Gradle plugin instrumented).
package com.newrelic.agent.android;

public enum FeatureFlag {
    AnalyticsEvents
}
