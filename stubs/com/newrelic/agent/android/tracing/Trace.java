// Stand-in for the New Relic Android agent (Maven Central serves it, but it starts only in an app
// that its Gradle plugin instrumented): a trace handed to traced classes; nothing is recorded or
// sent.
package com.newrelic.agent.android.tracing;

public class Trace {
}
