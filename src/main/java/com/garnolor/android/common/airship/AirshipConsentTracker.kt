/*
 * Keeps the Airship SDK in step with OneTrust consent and the MyHRS login state. Consent changes
 * arrive through onTrackingStateChanged. The first grant starts Airship with takeOff, and every
 * change then goes through applyConsent to setAirshipEnabled. Non-silent changes also send GDPR
 * events back into trackEvent, which writes the consent attribute. The airshipReady flag is set
 * only in the takeOff callback and guards the Airship calls, so nothing reaches Airship until that
 * callback has run. channelIdWanted and channelListenerAdded decide when the channel id is copied
 * into TrackingPreferences.
 */
package com.garnolor.android.common.airship

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.tracking.TrackingService
import com.urbanairship.UAirship
import com.urbanairship.channel.AirshipChannelListener

/**
 * Helper class that interacts with OneTrust and the MyHRS account store
 * in order to keep Airship SDK in sync.
 * Once consent has been granted, it initializes Airship SDK
 * Also takes care of syncing Airship Contact ID with MyHRS User ID
 */
class AirshipConsentTracker(
    private val context: Context,
    private val trackingPreferences: TrackingPreferences,
    oneTrustManager: OneTrustManager,
    private val accountStatus: MyHrsAccountStore): TrackingService("ONETRUST_SDK_ID", oneTrustManager) {

    /**
     * Becomes true only inside the takeOff completion block. Until then every guarded method
     * returns early, and a repeated grant calls takeOff again.
     */
    private var airshipReady: Boolean = false

    /**
     * Keeps the channel listener registered at most once per instance, even when consent is
     * granted several times while the channel has no id.
     */
    private var channelListenerAdded: Boolean = false
    /**
     * The listener is never removed, so this flag is what makes it ignore channel events after
     * consent has been withdrawn.
     */
    private var channelIdWanted: Boolean = false

    init {
        // With skipOneTrustListener set, the tracker does not register and reacts only to calls
        // made on it directly.
        if (!ModuleHelpers.skipOneTrustListener) {
            oneTrustManager.addConsentListener(this)
        }
    }

    override fun onTrackingStateChanged(consented: Boolean, silent: Boolean) {
        if (consented) {
            // Airship gets initialized once consent is given
            if (!airshipReady) {
                // takeOff is given only an Application. With any other Context a grant is dropped
                // and airshipReady stays false.
                if (context !is Application)
                    return

                // applyConsent runs inside the completion block, so it always sees airshipReady
                // already true.
                UAirship.takeOff(context) {
                    airshipReady = true
                    applyConsent(consented, silent)
                }
            } else applyConsent(consented, silent)
        } else {
            applyConsent(consented, silent)
        }
    }

    /**
     * GDPR events come both from outside and from applyConsent, and they only update the consent
     * attribute. Login and registration identify the contact, and logout resets it. A null event
     * or any other event does nothing.
     */
    override fun trackEvent(event: TrackingConstants.Event?, params: Bundle?) {
        when (event) {
            TrackingConstants.Event.GDPR_OPTIN, TrackingConstants.Event.GDPR_OPTOUT -> onConsentChanged()
            TrackingConstants.Event.MYHRS_REGISTRATION_SUCCEED -> syncContactId()
            TrackingConstants.Event.MYHRS_LOGIN_SUCCEED -> syncContactId()
            TrackingConstants.Event.MYHRS_LOGOUT -> resetPushChannel()
        else -> return
        }
    }

    /**
     * The screen, page-view and activity lifecycle hooks are overridden with empty bodies. This
     * tracker reacts only to consent and to the events above.
     */
    override fun trackScreen(screenName: String?, activity: Activity?, section: String?, extraParams: Bundle) {
    }

    override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun trackPageView(event: TrackingConstants.PageViewEvent?, params: Bundle?) {
    }

    private fun onConsentChanged() {
        if (!airshipReady) {
            return
        }

        // The value comes from TrackingManager.isTrackingEnabled, not from the event type. The
        // attribute therefore shows the global flag at the moment the event is handled.
        UAirship.shared().channel.editAttributes().setAttribute("onetrustCookieConsent", TrackingManager.getInstance().isTrackingEnabled).apply()
    }

    /**
     * A silent change switches Airship but emits no GDPR event, so the onetrustCookieConsent
     * attribute is left as it was. A non-silent grant enables Airship first, so the opt-in event
     * passes the airshipReady check and the attribute is written with features on.
     */
    private fun applyConsent(consented: Boolean, silent: Boolean) {
        if (silent) {
            setAirshipEnabled(consented)
        } else {
            if (consented) {
                setAirshipEnabled(consented)
                trackEvent(TrackingConstants.Event.GDPR_OPTIN, null)
            } else {
                trackEvent(TrackingConstants.Event.GDPR_OPTOUT, null) // Track the opt-out before Airship gets disabled
                setAirshipEnabled(consented)
            }
        }
    }

    private fun setAirshipEnabled(enabled: Boolean) {
        if (!airshipReady) {
            return
        }

        // Enabling sets the feature mask, allows channel creation, identifies the contact and
        // stores the channel id. Disabling sets the mask to 0, resets the contact and forgets the
        // stored id.
        UAirship.shared().pushManager.setUserNotificationsEnabled(enabled)
        if (enabled) {
            UAirship.shared().privacyManager.setEnabledFeatures(255)
            UAirship.shared().channel.enableChannelCreation()
            syncContactId()
            syncChannelId()
        } else {
            UAirship.shared().privacyManager.setEnabledFeatures(0)
            resetPushChannel()
            clearChannelId()
        }
    }

    private fun clearChannelId() {
        // Clearing the flag first stops a listener that is still registered from writing the id
        // back later.
        channelIdWanted = false
        trackingPreferences.setAirshipChannelId(null)
    }

    private fun resetPushChannel() {
        if (!airshipReady) {
            return
        }

        UAirship.shared().contact.reset()
    }

    /**
     * Reached only from setAirshipEnabled, after its airshipReady check. Setting channelIdWanted
     * again re-arms a listener added by an earlier call, so one listener serves every later grant.
     */
    private fun syncChannelId() {
        channelIdWanted = true
        val channelId = UAirship.shared().channel.id
        if (channelId == null) {
            // No channel id yet, store it once the listener reports it
            if (!channelListenerAdded) {
                channelListenerAdded = true
                UAirship.shared().channel.addChannelListener(object: AirshipChannelListener {
                    override fun onChannelCreated(channelId: String) {
                        if (channelIdWanted) trackingPreferences.setAirshipChannelId(channelId)
                    }
                    override fun onChannelUpdated(channelId: String) {
                        if (channelIdWanted) trackingPreferences.setAirshipChannelId(channelId)
                    }
                })
            }
        } else {
            trackingPreferences.setAirshipChannelId(channelId)
        }
    }

    private fun syncContactId() {
        if (!airshipReady) {
            return
        }

        // Does nothing when there is no profile or no userId. The id is converted with toString
        // before it is passed to identify.
        accountStatus.myHrsProfile?.userId?.let {
            UAirship.shared().contact.identify(it.toString())
        }
    }
}
