// Stand-in for Play services' Task under the short name its caller uses (play-services-tasks is not
// served by Maven Central): an already finished task, successful unless it holds an exception.
package com.google.android.gms.tasks;

public class Task<TResult> {
    final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** getException() */
    public Exception k() {
        return exception;
    }

    /** isSuccessful() */
    public boolean p() {
        return exception == null;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (p()) {
            listener.onSuccess(result);
        }
        return this;
    }
}
