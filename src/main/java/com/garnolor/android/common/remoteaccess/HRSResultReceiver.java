package com.garnolor.android.common.remoteaccess;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Passes the results of queued web service requests to the current listener; results that arrive
 * while no listener is set are dropped.
 */
public class HRSResultReceiver extends ResultReceiver {

    public interface ResultListener {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    private ResultListener listener;

    public HRSResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setResultListener(ResultListener listener) {
        setListener(listener);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        final ResultListener current = listener;
        if (current != null) {
            current.onReceiveResult(resultCode, resultData);
        }
    }
}
