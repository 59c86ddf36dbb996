// Stand-in for the New Relic Android agent's JSONArray instrumentation (agent not served by Maven
// Central): it only hands the call to JSONArray.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() { }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
