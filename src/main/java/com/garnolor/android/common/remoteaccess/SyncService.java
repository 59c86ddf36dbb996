package com.garnolor.android.common.remoteaccess;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot.AppDependencyRootProvider;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.NetworkUtils;
import com.garnolor.android.common.tracking.campaign.CampaignManager;

/**
 * Runs queued requests one ticket at a time on the IntentService worker thread. Each result goes
 * back to the dispatcher and to the caller's ResultReceiver.
 */
@SuppressLint("Registered")
public class SyncService extends IntentService {
    /**
     * Both fields are set through SyncServiceMemberInjector during injection in onCreate. They are
     * null until then.
     */
    public SyncDispatcher dispatcher;
    public SoapRequestManager soapController;

    public SyncService() {
        super("HRS");
    }

    public final HRSRequest trackRequest(HRSRequest request) {
        return CampaignManager
                .getInstance(getApplicationContext())
                .addCampaignCriterion(request, getApplicationContext());
    }

    /**
     * Sends the stored request for one ticket. A successful response goes to reportResponse, which
     * also lets the dispatcher start its next queued ticket.
     */
    public final void executeRequest(long ticket) throws HRSException {
        // Check connectivity status.
        boolean connected = NetworkUtils.isConnected(getApplicationContext());
        // Both early failures use code 9900, so only the message tells them apart.
        Integer errorCode = 9900;
        if (!connected) {
            throw new HRSException(errorCode, "NO INTERNET");
        }

        // A null request means nothing was stored under this ticket.
        final TicketState ticketState = dispatcher.getTicketState(ticket);
        HRSRequest hrsRequest = ticketState.getRequest();
        if (hrsRequest == null) {
            throw new HRSException(errorCode, "Request Empty");
        }

        // Add campaign tracking criterion to the request
        HRSRequest hrsRequestWithTracking = trackRequest(hrsRequest);

        // Ask for the response.
        final HRSResponse hrsResponse = soapController.sendRequest(ticket, hrsRequestWithTracking);

        dispatcher.reportResponse(hrsResponse, ticket);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the fields are set before any intent reaches
        // onHandleIntent.
        AndroidInjection.injectService(this, ((AppDependencyRootProvider) null).getInstance());
        super.onCreate();
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               android.content.Context#startService(Intent)}.
     *               This may be null if the service is being restarted after
     *               its process has gone away; see
     *               {@link android.app.Service#onStartCommand}
     *               for details.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // Without a status receiver there is nowhere to send the result, so the intent is dropped.
        // This includes a null intent after a process restart.
        if (intent == null || !intent.hasExtra("com.garnolor.STATUS_RECEIVER"))
            return;

        final Bundle bundle = new Bundle();
        final ResultReceiver receiver = intent.getParcelableExtra("com.garnolor.STATUS_RECEIVER");
        // -1 means no single ticket. A non-empty ticket list takes precedence over it.
        final long singleTicket = intent.getLongExtra("com.garnolor.REQUEST_TICKET", -1);
        long[] ticketList = intent.getLongArrayExtra("com.garnolor.REQUEST_TICKET_LIST");
        if (ticketList == null) {
            ticketList = new long[]{};
        }

        // Result codes: 1 = response available, 2 = error
        if (ticketList.length > 0) {
            // The first failing ticket ends the loop, so later tickets in the list are not sent.
            // The error reply still carries the whole list.
            long currentTicket = -1;
            try {
                for (long ticket : ticketList) {
                    currentTicket = ticket;
                    executeRequest(ticket);
                }
                bundle.putLongArray("com.garnolor.REQUEST_TICKET_LIST", ticketList);
                receiver.send(1, bundle);
            } catch (HRSException exception) {
                bundle.putLongArray("com.garnolor.REQUEST_TICKET_LIST", ticketList);
                dispatcher.reportError(exception, currentTicket);
                bundle.putString("com.garnolor.ERROR_MESSAGE", exception.getMessage());
                receiver.send(2, bundle);
            }
        } else if (singleTicket != -1) {
            try {
                executeRequest(singleTicket);
                bundle.putLong("com.garnolor.REQUEST_TICKET", singleTicket);
                receiver.send(1, bundle);
            } catch (HRSException exception) {
                bundle.putLong("com.garnolor.REQUEST_TICKET", singleTicket);
                dispatcher.reportError(exception, singleTicket);
                bundle.putString("com.garnolor.ERROR_MESSAGE", exception.getMessage());
                receiver.send(2, bundle);
            }
        } else
            receiver.send(2, null);
    }
}
