/*
 * Tracking service that forwards events to a TrackingHelper and flushes it when consent is
 * granted; the activity lifecycle callbacks and screen and page-view tracking have empty bodies.
 */
package com.garnolor.android.common.tracking.china

import android.app.Activity
import android.os.Bundle
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingHelper
import com.garnolor.android.common.tracking.TrackingService

/**
 * Tracking listener for China.
 */
class ChinaTrackingListener(private var chinaTrackingHelper: TrackingHelper, oneTrustManager: OneTrustManager) : TrackingService(TRACKING_ID, oneTrustManager) {
    /**
     * Registering in init subscribes this listener to consent changes as soon as it is built.
     */
    init {
        oneTrustManager.addConsentListener(this)
    }

    override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity?) {}
    override fun onActivityResumed(activity: Activity?) {}
    override fun onActivityPaused(activity: Activity?) {}
    override fun onActivityStopped(activity: Activity?) {}
    override fun onActivityDestroyed(activity: Activity?) {}
    /**
     * Only granted consent triggers a flush; withdrawn consent and myHrsTrackingEnabled are
     * ignored here.
     */
    override fun onTrackingStateChanged(userConsent: Boolean, myHrsTrackingEnabled: Boolean) {
        if (userConsent) {
            chinaTrackingHelper.flush()
        }
    }

    /**
     * This method makes no consent check; every event goes straight to the helper.
     */
    override fun trackEvent(event: TrackingConstants.Event?, params: Bundle?) {
        chinaTrackingHelper.track(event, params)
    }

    override fun trackScreen(eventType: String?, activity: Activity?, pageName: String?, extraParams: Bundle) {}
    override fun trackPageView(event: TrackingConstants.PageViewEvent?, trackingParams: Bundle?) {}

    companion object {
        /**
         * Passed to the TrackingService constructor as this service's id.
         */
        private const val TRACKING_ID = "f2bff39b-5069-47ac-81d1-e02b809fbf3c"
    }
}
