package com.garnolor.android.common.components.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Headless, retained fragment that runs one operation at a time off the main thread and reports
 * to its callback C: the target fragment, else the parent fragment, else the activity. A result
 * that arrives while no callback is attached is delivered on the next start.
 *
 * @param <C> callback type
 * @param <R> result type
 * @param <P> parameter type
 */
public abstract class AsyncWorkerFragment<C, R, P> extends Fragment {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean cancelled;
    private boolean resultPending;
    private R pendingResult;

    /** The application context, for use off the main thread; set on attach. */
    protected Context appCtx;

    public abstract void onPreOperation(C callback);

    public abstract R performOperation(P... params);

    public abstract void onOperationProgress(C callback, Void... progress);

    public abstract void onOperationCancelled(R result, C callback);

    public abstract void onOperationDone(R result, C callback);

    /**
     * Injects this worker through the nearest parent fragment, else the activity, else the
     * application that holds an Android injector; subclasses call it in onAttach.
     */
    public void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appCtx = context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @SafeVarargs
    public final void startOperation(P... params) {
        cancelled = false;
        C callback = getCallback();
        if (callback != null) {
            onPreOperation(callback);
        }
        EXECUTOR.execute(() -> {
            R result = performOperation(params);
            mainHandler.post(() -> deliver(result));
        });
    }

    private void deliver(R result) {
        C callback = getCallback();
        if (callback == null || !isAdded()) {
            resultPending = !cancelled;
            pendingResult = result;
            return;
        }
        resultPending = false;
        pendingResult = null;
        if (cancelled) {
            onOperationCancelled(result, callback);
        } else {
            onOperationDone(result, callback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (resultPending) {
            deliver(pendingResult);
        }
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private C getCallback() {
        Object target = getTargetFragment();
        if (target == null) {
            target = getParentFragment();
        }
        if (target == null) {
            target = getActivity();
        }
        return (C) target;
    }
}
