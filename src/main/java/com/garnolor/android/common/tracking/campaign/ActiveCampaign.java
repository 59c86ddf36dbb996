package com.garnolor.android.common.tracking.campaign;

import android.text.TextUtils;

/**
 * A campaign taken from an install referrer or deep link, saved as JSON by {@link CampaignManager}.
 * It is reported while within its dispatch lifetime and stays valid for its whole lifetime, both
 * counted from its creation.
 */
public class ActiveCampaign {
    private String cmpId;
    private long creationTime;
    private long dispatchLifetimeMs;
    private long lifetimeMs;
    private boolean reportedToWebservice;

    public ActiveCampaign(String cmpId, long dispatchLifetimeMs, long lifetimeMs) {
        this.cmpId = cmpId;
        this.dispatchLifetimeMs = dispatchLifetimeMs;
        this.lifetimeMs = lifetimeMs;
        this.creationTime = System.currentTimeMillis();
    }

    public String getCmpId() {
        return cmpId;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public boolean isInDispatchLifetime() {
        return System.currentTimeMillis() < creationTime + dispatchLifetimeMs;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(cmpId) && System.currentTimeMillis() < creationTime + lifetimeMs;
    }

    public boolean isReportedToWebservice() {
        return reportedToWebservice;
    }

    public void setReportedToWebservice(boolean reportedToWebservice) {
        this.reportedToWebservice = reportedToWebservice;
    }
}
