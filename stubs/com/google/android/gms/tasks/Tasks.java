// Stand-in for Play services' Tasks under the short name its caller uses.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    private Tasks() {
    }

    /** await(task, timeout, unit): the stand-in's tasks are finished already. */
    public static <T> T b(Task<T> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (task.k() != null) {
            throw new ExecutionException(task.k());
        }
        return task.result;
    }
}
