// Stand-in for the New Relic Android agent (not served by Maven Central), under the name its
// callers use: the AsyncTask hook; hands the call on.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class b {
    private b() { }

    @SafeVarargs
    public static <P, G, R> AsyncTask<P, G, R> b(AsyncTask<P, G, R> task, Executor executor, P... params) {
        return task.executeOnExecutor(executor, params);
    }
}
