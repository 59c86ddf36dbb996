/*
 * Wraps the OneTrust headless SDK: startSdk starts it with the device language and, on success,
 * shows the consent banner. UI actions that close the banner or preference center are reported to
 * a single dismissed listener, which is also told at once when no banner is needed. Separately, a
 * broadcast receiver registered for the three group-id actions forwards each received action to
 * every consent listener. Consent can be read per group, per SDK id, or as one comma-separated
 * summary.
 */
package com.garnolor.android.common.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.garnolor.android.common.util.WorkManagerHolder
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import java.util.Locale
import java.util.Vector

/**
 * Wrapper around the OneTrust headless SDK that shows the consent UI and reports consent changes to listeners.
 */
class OneTrustManager(context: Context) {

    /**
     * onUserLoggedIn is true only for the immediate call made when a listener is added; broadcasts
     * pass false with the group id as cookieId.
     */
    interface ConsentChangedListener {
        fun onCookieStatusReceived(cookieId: String? = null, onUserLoggedIn: Boolean = false)
    }

    /**
     * Single slot: setDismissedListener replaces it and clearListener empties it; the SDK
     * callbacks read it when they fire, so they reach whichever listener is set then.
     */
    private var listener: ConsentDismissedListener? = null

    interface ConsentDismissedListener {
        fun onDismissed()
    }

    /**
     * OneTrust consent group ids.
     */
    companion object {
        /**
         * These ids are both the broadcast actions listened for in init and the groups queried by
         * getConsentSummary.
         */
        const val GROUP_ID_FUNCTIONAL_COOKIES = "C0002"
        const val GROUP_ID_PUSH_NOTIFICATION = "C0003"
        const val GROUP_ID_APP_ENGAGEMENT = "C0004"
    }

    val sdk: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)

    private val consentListeners = Vector<ConsentChangedListener>()

    private val consentChangedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is the group id the intent was filtered on and is passed on as cookieId;
            // a null intent gives null.
            notifyConsentChanged(intent?.action)
        }
    }

    init {
        WorkManagerHolder.getWorkManager(context)
        // One receiver serves all three filters, so only the action tells the groups apart.
        context.registerReceiver(consentChangedBroadcastReceiver, IntentFilter(GROUP_ID_FUNCTIONAL_COOKIES))
        context.registerReceiver(consentChangedBroadcastReceiver, IntentFilter(GROUP_ID_APP_ENGAGEMENT))
        context.registerReceiver(consentChangedBroadcastReceiver, IntentFilter(GROUP_ID_PUSH_NOTIFICATION))
    }

    fun setDismissedListener(listener: ConsentDismissedListener) {
        this.listener = listener
    }

    /**
     * Null and already-added listeners are ignored; a new listener gets one call with (null, true)
     * right away, before any broadcast.
     */
    fun addConsentListener(listener: ConsentChangedListener?) {
        listener?.let {
            if (!consentListeners.contains(listener)) {
                consentListeners.addElement(listener)
                listener.onCookieStatusReceived(null, true)
            }
        }
    }

    private fun notifyConsentChanged(cookieId: String?) {
        consentListeners.forEach { listener -> listener.onCookieStatusReceived(cookieId, false) }
    }

    /**
     * Example: statuses 1, 0, -1, 1 give "C0001:1,C0002:0,C0003:0,C0004:1"; the order is fixed.
     */
    fun getConsentSummary(): String   {
        val firstGroupConsented = getGroupConsentStatus("C0001")
        val functionalConsented = getGroupConsentStatus(GROUP_ID_FUNCTIONAL_COOKIES)
        val pushNotificationConsented = getGroupConsentStatus(GROUP_ID_PUSH_NOTIFICATION)
        val appEngagementConsented = getGroupConsentStatus(GROUP_ID_APP_ENGAGEMENT)
        return "$firstGroupConsented,$functionalConsented,$pushNotificationConsented,$appEngagementConsented"
    }


    fun getGroupConsentStatus(groupId: String): String {
        val status = sdk.getConsentStatusForGroupId(groupId)
        // Any status other than 1, including negative ones, is reported as 0.
        return "$groupId:${if (status == 1) 1 else 0}"
    }

    fun startSdk(activity: AppCompatActivity?) {
        val language = Locale.getDefault().language ?: "en"
        sdk.startSDK(/* storageLocation = */
            "cdn.cookielaw.org",
            /* domainIdentifier = */ "YOUR_ONETRUST_DOMAIN_ID",
            /* languageCode = */ language,
            /* akamaiToken = */ null,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // This is the same activity passed to startSdk; it may be null or finishing by
                    // now, which showConsentBanner checks.
                    showConsentBanner(activity)
                }

                override fun onFailure(otErrorResponse: OTResponse) {

                }
            }
        )
    }

    fun isSdkConsented(sdkId: String): Boolean {
        // Only status 1 counts as consent; every other value gives false.
        return sdk.getConsentStatusForSDKId(sdkId) == 1
    }

    fun clearListener() {
        listener = null
    }

    fun showConsentBanner(activity: AppCompatActivity?) {
        if (sdk.shouldShowBanner()) {

            // Here the method returns without calling onDismissed, unlike the no-banner branch.
            if (activity === null || activity.isFinishing) return
            // Closing actions (accept all, reject all, hiding the banner or preference center,
            // confirming choices) call onDismissed; showing views and per-item changes do nothing.
            sdk.addEventListener(object : OTEventListener() {
                override fun allSDKViewsDismissed(id: String?) {
                }

                override fun onBannerClickedAcceptAll() {
                    listener?.onDismissed()
                }

                override fun onBannerClickedRejectAll() {
                    listener?.onDismissed()
                }

                override fun onHideBanner() {
                    listener?.onDismissed()
                }

                override fun onHidePreferenceCenter() {
                    listener?.onDismissed()
                }

                override fun onHideVendorList() {
                }

                override fun onPreferenceCenterAcceptAll() {
                    listener?.onDismissed()
                }

                override fun onPreferenceCenterConfirmChoices() {
                    listener?.onDismissed()
                }

                override fun onPreferenceCenterPurposeConsentChanged(id: String?, value: Int) {
                }

                override fun onPreferenceCenterPurposeLegitimateInterestChanged(id: String?, status: Int) {
                }

                override fun onPreferenceCenterRejectAll() {
                    listener?.onDismissed()
                }

                override fun onShowBanner() {
                }

                override fun onShowPreferenceCenter() {
                }

                override fun onShowVendorList() {
                }

                override fun onVendorConfirmChoices() {
                }

                override fun onVendorListVendorConsentChanged(id: String?, value: Int) {
                }

                override fun onVendorListVendorLegitimateInterestChanged(id: String?, status: Int) {
                }
            })
            sdk.showBannerUI(activity)
        } else {
            // No banner needed: the dismissed listener is notified at once, as if the user had
            // closed it.
            listener?.onDismissed()
        }
    }

    fun showPreferenceCenter(activity: FragmentActivity?) {
        // A null or finishing activity is ignored silently.
        if (activity === null || activity.isFinishing) return
        sdk.showPreferenceCenterUI(activity)
    }

}
