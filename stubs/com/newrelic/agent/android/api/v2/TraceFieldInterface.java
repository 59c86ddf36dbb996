// Stand-in for the New Relic Android agent (Maven Central serves it, but it starts only in an app
// that its Gradle plugin instrumented): the interface its bytecode instrumentation adds to traced
// activities and fragments.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
