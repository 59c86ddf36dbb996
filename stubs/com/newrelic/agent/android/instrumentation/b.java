// Stand-in for the New Relic Android agent's AsyncTask instrumentation under the short name its
// callers use (agent not served by Maven Central): it only starts the task on the executor.
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class b {
    private b() { }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> b(
            AsyncTask<Params, Progress, Result> task, Executor executor, Params... params) {
        return task.executeOnExecutor(executor, params);
    }
}
