// Stand-in for the New Relic Android agent (not served by Maven Central): hands the call on.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() { }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
