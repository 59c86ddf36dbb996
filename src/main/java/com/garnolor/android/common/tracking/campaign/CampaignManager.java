/*
 * Holds at most one active external campaign in memory and mirrors it as JSON in a preferences
 * store, so it survives restarts. The constructor loads the stored campaign. trackCampaign
 * replaces it when a new or expired campaign id arrives, then saves it. addCampaignCriterion
 * attaches the campaign id to one outgoing request and marks it as reported, so later requests go
 * out without it.
 */
package com.garnolor.android.common.tracking.campaign;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.PreferencesHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

/**
 * Keeps the active external campaign and reports it once to the web service.
 *
 */
public final class CampaignManager {
    private static final String PREFS_NAME = "omncmpstore";
    private static final String STORAGE_KEY = "actCampaign";
    public static CampaignManager instance;

    public ActiveCampaign activeCampaign;

    /**
     * A missing or malformed entry yields null instead of an exception, and so does a parsed
     * campaign that fails isValid. Callers therefore only ever see a valid campaign or null.
     */
    public synchronized ActiveCampaign loadCampaign(Context context) {
        PreferencesHelper prefs = new PreferencesHelper(context, PREFS_NAME);
        String json = prefs.getString(STORAGE_KEY, null);
        ActiveCampaign ret;
        try {
            Gson gson = GsonProvider.getGson();
            ret = GsonInstrumentation.fromJson(gson, json, ActiveCampaign.class);
        } catch (Exception e) {
            return null;
        }
        if (ret == null || !ret.isValid()) {
            ret = null;
        }
        return ret;
    }

    /**
     * Serializes activeCampaign as it is at this moment, so it must be called after every change
     * for that change to outlive the process.
     */
    public synchronized void saveCampaign(Context context) {
        PreferencesHelper prefs = new PreferencesHelper(context, PREFS_NAME);
        Gson gson = GsonProvider.getGson();
        String json = GsonInstrumentation.toJson(gson, this.activeCampaign);
        prefs.putString(STORAGE_KEY, json);
    }

    public CampaignManager(Context context) {
        this.activeCampaign = loadCampaign(context);
    }

    public synchronized static CampaignManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, because this static
            // instance lives as long as the process.
            instance = new CampaignManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * stores the given campaign as active, unless it is already active and within its dispatch lifetime
     *
     * @param cmpId    campaign id
     * @param lifetime lifetime value of the campaign
     * @param context  context
     */
    public synchronized void trackCampaign(String cmpId, String lifetime, Context context) {
        boolean valid = !TextUtils.isEmpty(cmpId) && (context != null);
        if (valid) {
            // The current campaign is replaced when there is none, when its stored id is empty or
            // differs, or when it is past its dispatch lifetime. A repeat of the same live id
            // keeps its original timing and reported flag.
            if (!hasActiveCampaign() || TextUtils.isEmpty(getActiveCampaign().getCmpId())
                    || !getActiveCampaign().getCmpId().equals(cmpId)
                    || !getActiveCampaign().isInDispatchLifetime()) {
                long lifeTimeMs = parseLifetime(lifetime);
                // The third argument is 2592000000 ms, which is 30 days.
                this.activeCampaign = new ActiveCampaign(cmpId, lifeTimeMs, 2592000000L);
                saveCampaign(context.getApplicationContext());
            }
        } else {
            if (context == null) {
                throw new IllegalArgumentException("Context required for this call");
            }
            throw new IllegalArgumentException("extcmp campaign id / name is null or empty");
        }
    }

    public HRSRequest addCampaignCriterion(HRSRequest request, Context context) {
        if (request != null) {
            if (context != null) {
                // The id is sent only once per campaign. After it goes out, the reported flag is
                // set and saved, so later requests pass through unchanged until trackCampaign
                // stores a new campaign.
                if (hasActiveCampaign() && !this.activeCampaign.isReportedToWebservice()) {
                    request = request.addGenericCriterion("infoOnlineCampaignId", this.activeCampaign.getCmpId());
                    this.activeCampaign.setReportedToWebservice(true);
                    saveCampaign(context);
                }
            }
        }
        return request;
    }

    public ActiveCampaign getActiveCampaign() {
        return this.activeCampaign;
    }

    /**
     * Converts the lifetime value into days in milliseconds; falls back to 7 days and is capped at 30 days.
     */
    public long parseLifetime(String lifetime) {
        if (TextUtils.isEmpty(lifetime)) {
            return 604800000L;
        } else {
            try {
                int cookieVal = Integer.parseInt(lifetime);
                // Integer division truncates toward zero before scaling to days. For example, "40"
                // gives (40 - 100) / -3 = 20, so 20 days or 1728000000 ms, and "97" gives 1 day.
                // "98" and "100" give 0 and "200" gives -33, so all three fall back to 7 days. "1"
                // gives 33 days and is capped to 30.
                long ret = 86400000L * ((cookieVal - 100) / -3);
                if (ret <= 0) {
                    ret = 604800000L;
                } else if (ret > 2592000000L) {
                    ret = 2592000000L;
                }
                return ret;
            } catch (Exception e) {
                // Non-numeric text or a number outside the int range makes parseInt throw, which
                // lands here with the 7-day default.
                return 604800000L;
            }
        }
    }

    public boolean hasActiveCampaign() {
        return this.activeCampaign != null;
    }
}
