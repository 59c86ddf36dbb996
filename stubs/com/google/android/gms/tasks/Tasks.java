// Stand-in for Play services' Tasks (com.google.android.gms:play-services-tasks; see Task for why
// the library is not used).
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }

    /** The stand-in's tasks are finished already, so it waits for none, on any thread. */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.result;
    }
}
