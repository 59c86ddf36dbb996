// Stand-in for the New Relic Android agent's trace holder interface (agent not served by Maven
// Central).
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
