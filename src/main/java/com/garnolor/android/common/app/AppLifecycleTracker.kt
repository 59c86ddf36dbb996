/*
 * Turns app foreground and background changes into tracking events, and on foreground asks the
 * sync settings to start account syncs. onStateChanged sends each AppState to onAppForeground or
 * onAppBackground. Going to the foreground first runs syncAccountIfNeeded, then builds a bundle
 * with the account type, merges the profile tracking data into it and tracks the foreground event.
 * Going to the background tracks an empty event and clears the stored UTM campaign. The
 * syncRequested flag is the only state kept between calls.
 */
package com.garnolor.android.common.app

import android.content.Context
import android.os.Bundle
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.myhrs.MyHrsSettings
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.tracking.ProfileTrackingData
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.util.Logger

/**
 * Tracks app move to foreground and app move to background.
 */
class AppLifecycleTracker(
        private val context: Context,
        private val trackingParameters: ProfileTrackingData,
        private val trackingManager: TrackingManager,
        private val myHrsAccountManager: MyHrsAccountStore,
        private val trackingPreferences: TrackingPreferences,
        private val syncManager: MyHrsSettings) : AppStateListener {

    /**
     * Set once the account-info sync has been requested, so it is asked for at most once per
     * tracker instance while the last full sync is under 24 hours old; nothing resets it.
     */
    private var syncRequested = false

    /**
     * With no profile the bundle comes back empty, so callers always get a bundle.
     */
    fun buildTrackingBundle(): Bundle {
        val bundle = Bundle()

        // user specific data
        myHrsAccountManager.profile?.let {
            bundle.putInt("myHrsAccountType", it.accountType)
        }

        return bundle
    }

    override fun onStateChanged(state: AppState) {
        if (state == AppState.Foreground) {
            onAppForeground()
        } else if (state == AppState.Background) {
            onAppBackground()
        }
    }

    fun onAppBackground() {
        val bundle = Bundle()
        trackingManager.trackEventWithParams(TrackingConstants.Event.APP_BACKGROUND, bundle)
        trackingPreferences.setUtmCampaign(null)
    }

    fun onAppForeground() {
        syncAccountIfNeeded()

        var trackingBundle = buildTrackingBundle()
        // add tracking parameters
        trackingBundle = trackingParameters.mergeWithBundle(trackingBundle)
        TrackingParams.addAllParams(context)
        trackingManager.trackEventWithParams(TrackingConstants.Event.APP_ON_FOREGROUND, trackingBundle)
    }

    fun syncAccountIfNeeded() {
        // 86400000 ms is 24 hours: a timestamp 25 hours old gives 90000000 and takes the full
        // branch, while one 2 hours old gives 7200000 and can only lead to the one-time
        // account-info request.
        val diffCurrentAndLatestSyncInMills = System.currentTimeMillis() - syncManager.getTimestamp("com.garnolor.android.intent.action.SYNC_MY_HRS")

        // full sync when the last one is older than 24 hours, otherwise only the account info once
        if (diffCurrentAndLatestSyncInMills > 86400000L) {
            Logger.logVerbose("SYNC", "start full account sync")
            syncManager.setSessionId("com.garnolor.android.intent.action.MIGRATE")
            if (myHrsAccountManager.isAutoLogin) {
                syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS")
            }
        } else if (!syncRequested && myHrsAccountManager.isAutoLogin) {
            Logger.logVerbose("SYNC", "start user account info sync")
            syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS_ACCOUNT")
            syncRequested = true
        }
    }

}
