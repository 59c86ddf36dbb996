/*
 * Contract between the queue owner and the worker service: callers enqueue a request and get a
 * ticket id, then the service reads that ticket's state and reports either a response or an error
 * for it.
 */
package com.garnolor.android.common.remoteaccess;

import android.os.ResultReceiver;

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

public interface SyncDispatcher {
    void reportError(HRSException exception, long id);

    TicketState getTicketState(long id);

    long enqueueWithPriority(HRSRequest request, ResultReceiver receiver, int priority);

    void reportResponse(HRSResponse response, long id);

    long enqueue(HRSRequest request, ResultReceiver receiver);
}
