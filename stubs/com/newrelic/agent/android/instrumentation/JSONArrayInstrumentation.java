// Stand-in for the New Relic Android agent (Maven Central serves it, but it starts only in an app
// that its Gradle plugin instrumented): hands the call on.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() { }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
