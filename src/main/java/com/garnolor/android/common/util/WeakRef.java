package com.garnolor.android.common.util;

import java.lang.ref.WeakReference;

/**
 * A {@link WeakRef} is used to bind a single object to a {@link WeakReference}.
 *
 * @param <T> Type of the binded object.
 */
public class WeakRef<T> {

    /**
     * Holds only a weak reference, so this wrapper never keeps the object alive.
     */
    public final WeakReference<T> reference;

    public WeakRef(T obj) {
        this.reference = new WeakReference<>(obj);
    }

    /**
     * Returns null once the object has been garbage-collected; callers must check.
     */
    public T get() {
        return reference.get();
    }

}
