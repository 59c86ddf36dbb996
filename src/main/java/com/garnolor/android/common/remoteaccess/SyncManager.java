/*
 * Process-wide queue that turns each request into a ticket id and keeps the request, receiver,
 * response and error in maps keyed by it. Enqueue stores the entries, queues a PrioritizedTicket
 * and calls dispatchNext, which starts SyncService for one ticket. The service then calls
 * reportResponse or reportError, and onServiceFinished clears busy and dispatches the next ticket,
 * so at most one ticket runs at a time.
 */
package com.garnolor.android.common.remoteaccess;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import javax.inject.Provider;

/**
 * Queues requests by priority and hands them one at a time to
 * {@link SyncService} so that they run in the background.
 */
public class SyncManager implements SyncDispatcher {
    /**
     * Concurrent maps, because the service worker thread writes responses and errors while callers
     * enqueue.
     */
    public final Map<Long, HRSRequest> requests = new ConcurrentHashMap<Long, HRSRequest>();
    public final Map<Long, HRSResponse> responses = new ConcurrentHashMap<Long, HRSResponse>();
    public final Map<Long, HRSException> exceptions = new ConcurrentHashMap<Long, HRSException>();
    public final Map<Long, ResultReceiver> receivers = new ConcurrentHashMap<Long, ResultReceiver>();
    /**
     * Capacity 11 with the comparator, so poll returns the highest priority and, within it, the
     * lowest ticket.
     */
    public final PriorityBlockingQueue<PrioritizedTicket> pendingQueue = new PriorityBlockingQueue<PrioritizedTicket>(11,
            new PrioritizedTicketComparator());
    public Context context;
    public Provider<CustomWarningReporter> loggerProvider;
    /**
     * True from a successful service start until onServiceFinished; while it is true, dispatchNext
     * leaves the queue alone.
     */
    public boolean busy = false;

    public SyncManager(Context context, Provider<CustomWarningReporter> loggerProvider) {
        this.context = context;
        this.loggerProvider = loggerProvider;
    }

    public static String describeContext(Context context) {
        return "\nOriginal context: " + (context != null ? context.getClass().getSimpleName() : "?");
    }

    @SuppressLint("StaticFieldLeak")
    public static SyncManager instance;

    /**
     * Only the first call's context and provider are kept; arguments on later calls are ignored.
     */
    public synchronized static SyncManager getInstance(Context context, final Provider<CustomWarningReporter> loggerProvider) {
        if (SyncManager.instance == null)
            SyncManager.instance = new SyncManager(context, loggerProvider);
        return SyncManager.instance;
    }

    @Override
    public void reportError(HRSException exception, long id) {
        exceptions.put(id, exception);
        receivers.remove(id);
        onServiceFinished();
    }

    @Override
    public TicketState getTicketState(long id) {
        // Builds a new snapshot on each call; request, response and exception are each null until
        // stored for this id.
        TicketState state = new TicketState(id, requests.get(id));
        state.setResponse(responses.get(id));
        state.setException(exceptions.get(id));
        return state;
    }

    /**
     * The ticket is the current time in milliseconds plus request.hashCode(); for example, 1000 +
     * 25 gives 1025. A ticket already in use is raised by one until it is free.
     */
    @Override
    public long enqueueWithPriority(HRSRequest request, ResultReceiver receiver,
                                    int priority) {
        // Create ticket id - The current time combined with the hashCode of the request.
        long ticket = System.currentTimeMillis() + request.hashCode();
        // With a null receiver nothing is stored or queued, yet a ticket is still returned.
        if (receiver != null) {
            // The lock makes the check-and-put atomic across concurrent enqueues, so two requests
            // never share a ticket.
            synchronized (requests) {
                while (requests.containsKey(ticket))
                    ticket++;
                requests.put(ticket, request);
            }
            receivers.put(ticket, receiver);
            pendingQueue.add(new PrioritizedTicket(ticket, priority));
            dispatchNext();
        }
        return ticket;
    }

    @Override
    public void reportResponse(HRSResponse response, long id) {
        responses.put(id, response);
        receivers.remove(id);
        onServiceFinished();
    }

    @Override
    public long enqueue(HRSRequest request, ResultReceiver receiver) {
        return enqueueWithPriority(request, receiver, 0);
    }

    public final synchronized void dispatchNext() {
        if (busy)
            return;
        PrioritizedTicket currentTicket = pendingQueue.poll();
        if (currentTicket == null)
            return;
        long ticket = currentTicket.getTicket();
        ResultReceiver receiver = receivers.get(ticket);
        // A ticket without a receiver is dropped; busy stays false, so the next enqueue or finish
        // dispatches again.
        if (receiver == null)
            return;
        busy = true;
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
                "com.garnolor.android.common.remoteaccess.SyncService");
        // These keys match the ones SyncService.onHandleIntent reads to get its receiver and
        // ticket.
        intent.putExtra("com.garnolor.STATUS_RECEIVER", receiver);
        intent.putExtra("com.garnolor.REQUEST_TICKET", ticket);
        try {
            context.startService(intent);
        } catch (java.lang.Exception e) {
            loggerProvider.get().sendShortWarning("Sync Service Start", describeContext(context));
            e.printStackTrace();
            busy = false;
            pendingQueue.add(currentTicket);
        }
    }

    /**
     * Reached from reportResponse and reportError; busy must be cleared first, or dispatchNext
     * would return at once.
     */
    public final synchronized void onServiceFinished() {
        busy = false;
        dispatchNext();
    }
}
