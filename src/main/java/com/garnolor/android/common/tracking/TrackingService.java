/*
 * Base class for each tracking backend, driven by TrackingManager and told of consent changes by
 * OneTrustManager. The service name identifies the backend both for the consent lookup in
 * isEnabled and for TrackingManager's per-service duplicate check on page views.
 * onCookieStatusReceived compares current consent with the last value seen. It calls
 * onTrackingStateChanged only when consent changed or the caller forces it.
 */
package com.garnolor.android.common.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.tracking.TrackingConstants.Event;
import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent;

/**
 * Abstract Tracking service class for describing Tracking Services
 */
public abstract class TrackingService implements OneTrustManager.ConsentChangedListener {
    /**
     * Serves as the consent key and as TrackingManager's map key, so two services with the same
     * name share consent and duplicate-check state.
     */
    final String serviceName;
    protected OneTrustManager oneTrust;
    /**
     * Starts false, so a first callback with consent granted counts as a change, while one with
     * consent refused does not unless forced.
     */
    private boolean lastConsent;

    public TrackingService(String serviceName, OneTrustManager oneTrust) {
        this.serviceName = serviceName;
        this.oneTrust = oneTrust;
    }

    protected String getServiceName() {
        return serviceName;
    }

    /**
     * Default is false; TrackingManager combines this value across all services with OR.
     */
    public boolean isRunningInDedicatedProcess(Context context) {
        return false;
    }

    /**
     * Called on Activity.onCreate
     */
    public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);

    /**
     * Called on Activity.onStart
     */
    public abstract void onActivityStarted(Activity activity);

    /**
     * Called on Activity.onResume
     */
    public abstract void onActivityResumed(Activity activity);

    /**
     * Called on Activity.onPause
     */
    public abstract void onActivityPaused(Activity activity);

    /**
     * Called on Activity.onStop
     */
    public abstract void onActivityStopped(Activity activity);

    /**
     * Called on Activity.onDestroy
     */
    public abstract void onActivityDestroyed(Activity activity);

    /**
     * Tags pageView where {@link TrackingManager#trackScreen(String, Activity)} is called
     *
     * @param section null value if no section was provided
     */
    public abstract void trackScreen(String name, Activity activity, String section, Bundle additionalArguments);

    /**
     * Called only after consent is given and the page view differs from the last one sent to this
     * service.
     */
    public abstract void trackPageView(PageViewEvent pageViewName, Bundle additionalArguments);

    public abstract void trackEvent(Event event, Bundle additionalArguments);

    protected boolean isEnabled() {
        // Looked up on each call rather than cached; TrackingManager checks it before events, page
        // views and screens.
        return oneTrust.isSdkConsented(serviceName);
    }

    @Override
    public void onCookieStatusReceived(String optanonGroupId, boolean forceTrackingState) {
        boolean consent = isEnabled();
        if (consent != lastConsent || forceTrackingState) {
            // The force flag is passed on as the isInitial argument.
            this.onTrackingStateChanged(consent, forceTrackingState);
        }
        // Updated after every callback, forced or not, so the next comparison uses the latest
        // consent.
        lastConsent = consent;

    }

    protected abstract void onTrackingStateChanged(boolean consentValue, boolean isInitial);


}
