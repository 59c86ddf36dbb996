// Stand-in for the New Relic Android agent (not served by Maven Central): a trace handed to traced
// classes; nothing is recorded or sent.
package com.newrelic.agent.android.tracing;

public class Trace {
}
