/*
 * Snapshot of one ticket, built by SyncManager.getTicketState, that carries the request and any
 * response or error stored for it. Identity rests only on the ticket number, so two snapshots of
 * the same ticket are equal even when one was taken before the response arrived.
 */
package com.garnolor.android.common.remoteaccess;

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.viewmodel.livedata.OneTimeEvent;

public class TicketState {
    public HRSResponse response;
    public HRSException exception;
    public OneTimeEvent<HRSException> exceptionLiveData;
    public Long ticket;
    public HRSRequest request;

    public TicketState(long ticket, HRSRequest request) {
        this.ticket = ticket;
        this.request = request;
    }

    public HRSException getException() {
        return exception;
    }

    public OneTimeEvent<HRSException> getExceptionLiveData() {
        return exceptionLiveData;
    }

    public HRSRequest getRequest() {
        return request;
    }

    public HRSResponse getResponse() {
        return response;
    }

    public void setException(HRSException exception) {
        this.exception = exception;
        // A new OneTimeEvent is created on every call, even for a null exception, so each snapshot
        // carries its own event.
        this.exceptionLiveData = new OneTimeEvent<>(exception);
    }

    /**
     * Compares only ticket; request, response and exception are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TicketState)) {
            return false;
        }
        TicketState other = (TicketState) obj;
        if (ticket == null) {
            if (other.ticket != null) {
                return false;
            }
        } else if (!ticket.equals(other.ticket)) {
            return false;
        }
        return true;
    }

    public void setResponse(HRSResponse response) {
        this.response = response;
    }

    /**
     * Hashes only ticket, matching equals; for example, ticket 1025 gives 31 * 1 + 1025 = 1056.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((ticket == null) ? 0 : ticket.hashCode());
        return result;
    }
}
