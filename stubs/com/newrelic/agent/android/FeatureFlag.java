// Stand-in for the New Relic Android agent's feature flags (agent not served by Maven Central).
package com.newrelic.agent.android;

public enum FeatureFlag {
    AnalyticsEvents
}
