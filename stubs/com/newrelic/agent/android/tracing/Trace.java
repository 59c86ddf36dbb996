// Stand-in for the New Relic Android agent's method trace (agent not served by Maven Central);
// nothing is recorded or sent.
package com.newrelic.agent.android.tracing;

public class Trace {
}
