package com.garnolor.android.common.util;

import android.os.Looper;

public final class ThreadUtil {

    /**
     * Throws an {@link IllegalAccessError} if executed on the Main thread.
     */
    public static void assertNotMainThread() {
        // Compares thread identity with the main looper's thread. IllegalAccessError is an Error,
        // so catch (Exception) blocks do not swallow it.
        final Thread mainThread = Looper.getMainLooper().getThread();
        final Thread currentThread = Thread.currentThread();
        if (mainThread == currentThread)
            throw new IllegalAccessError("Must not be called on the Main thread.");
    }
}
