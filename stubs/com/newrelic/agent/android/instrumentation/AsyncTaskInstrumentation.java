// Stand-in for the New Relic Android agent's AsyncTask instrumentation, AsyncTaskInstrumentation
// (the agent starts only in an app its Gradle plugin instrumented, so the stand-ins stay): hands the
// call on.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() { }

    @SafeVarargs
    public static <P, G, R> AsyncTask<P, G, R> executeOnExecutor(AsyncTask<P, G, R> task, Executor executor, P... params) {
        return task.executeOnExecutor(executor, params);
    }
}
