package com.garnolor.android.common.corporate.sync;

import android.os.Bundle;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.CorporateErrorMapper;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.util.CorporateDateUtil;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.remoteaccess.TicketState;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.PreferencesHelper;

import java.util.Date;

/**
 * Base class for all sync-classes.
 */
public abstract class CorporateSyncBase extends com.garnolor.android.common.corporate.CorporateSyncBase
        implements HRSResultReceiver.ResultListener {


    public HRSResultReceiver receiver;
    public final SyncDispatcher client;
    public String dateString;
    /**
     * Id of the request this instance is waiting for; results with any other ticket are ignored.
     */
    public long ticket;
    public CorporateSetupData setupData;

    public PreferencesHelper prefs;

    public CorporateSyncBase(PreferencesHelper prefs, SyncDispatcher client) {
        this.prefs = prefs;
        this.receiver = new HRSResultReceiver(null);
        this.receiver.setListener(this);
        this.client = client;

    }


    public void resetTicket() {
        ticket = 0;
    }

    public void onError(HRSException e) {
        //Tell the listener
        listener.onError(CorporateErrorMapper.toErrorCode(e));
    }

    /**
     * Zero is the epoch, which lies before any parsed profile date, so the next requestIfStale
     * downloads again.
     */
    public void clearLastUpdate() {
        prefs.putLong("prefs_ci_last_update", 0);
    }

    /**
     * Called only for a success result, before the response is handled.
     */
    public final void saveLastUpdate() {
        long now = System.currentTimeMillis();
        prefs.putLong("prefs_ci_last_update", now);
    }

    /**
     * Create a sync-specific request.
     * Can be null, if the setupData has no customerKey.
     */
    public abstract HRSRequest createRequest(CorporateSetupData setupData);

    /**
     * Handle a sync-specific response
     */
    public abstract void onResponse(HRSResponse response);

    public void setSetupData(CorporateSetupData setupData) {
        this.setupData = setupData;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /**
     * Checks, if a new request is needed, and then
     * make it, if needed.
     */
    public void requestIfStale() {

        // With no stored timestamp this defaults to 0, the epoch, so data is stale until a first
        // success.
        long lastUpdate = prefs.getLong("prefs_ci_last_update", 0);

        final Date lastUpdateDate = new Date(lastUpdate);
        // An empty or unparseable date string counts as stale. The parsed date is midnight at the
        // start of that day, so any sync later that day counts as fresh. Because after() is
        // strict, a sync at exactly midnight does not.
        if (!TextUtils.isEmpty(dateString)) {
            final Date lastProfileUpdatedDate = CorporateDateUtil.parseDate(dateString);
            if (lastProfileUpdatedDate != null && lastUpdateDate.after(lastProfileUpdatedDate)) {
                //Update is up to date, no need for new download.
                return;
            }
        }

        /* At this point an update is necessary. */
        HRSRequest request = createRequest(setupData);
        if (request != null) {
            // The ticket is replaced on every enqueue, so only the latest request's result is
            // handled.
            ticket = client.enqueueWithPriority(request, receiver, -1);
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        // check for matching ticket
        final long resultTicket = data.getLong("com.garnolor.REQUEST_TICKET");
        // Drops results for other tickets, including earlier requests from this same instance.
        if (resultTicket != ticket) {
            // no interest in other's results
            return;
        }

        TicketState state = client.getTicketState(resultTicket);
        // 1: success, 2: error
        switch (resultCode) {
            // The timestamp is saved before onResponse, so it is stored even if handling the
            // response throws.
            case 1: {
                // remember the update time and hand the response on
                saveLastUpdate();
                onResponse(state.getResponse());
                break;
            }
            case 2: {
                onError(state.getException());
                break;
            }
            // Other result codes are ignored without telling the listener.
            default:
                break;
        }
    }
}
