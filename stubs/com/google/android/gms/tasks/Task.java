// Stand-in for Play services' Task (com.google.android.gms:play-services-tasks): an already
// finished task, successful unless it holds an exception; its success listener runs at once.
// The registry serves the library, but it would change what the app does: its success listeners
// run later, on the main looper, and its Tasks.await refuses the main thread, on which
// RemoteConfigHelper.getAll may fetch (the developer options' remote config screen).
package com.google.android.gms.tasks;

public class Task<TResult> {
    final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }
}
