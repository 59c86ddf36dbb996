/*
 * Holds one untyped result callback through which subclasses report a result or an integer error
 * code.
 */
package com.garnolor.android.common.corporate;

public abstract class CorporateSyncBase {
    public SyncCallback listener;

    public interface SyncCallback<T> {
        void onError(int errorCode);

        void onSuccess(T t);
    }

    public void setListener(SyncCallback listener) {
        this.listener = listener;
    }
}
