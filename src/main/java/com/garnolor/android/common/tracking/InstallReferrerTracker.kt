/*
 * Reads the Play install referrer once per install and passes any campaign found in it to
 * CampaignManager. fetchInstallReferrer opens an InstallReferrerClient connection, and the library
 * answers through the listener with a response code. Only an OK response reads the referrer,
 * tracks it and sets the fetched flag in preferences. Any other outcome leaves the flag false, so
 * a later call tries again. The connection is closed after every setup callback.
 */
package com.garnolor.android.common.tracking

import android.content.Context
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.tracking.campaign.CampaignManager
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger

/**
 * Fetches Install Referrer and track campaign
 */
class InstallReferrerTracker(private val context: Context, private val preferencesImpl: AppPreferences) {
    /**
     * Assigned anew on each fetch attempt and read again inside the callback.
     */
    private lateinit var referrerClient: InstallReferrerClient

    fun fetchInstallReferrer() {
        if (!preferencesImpl.isInstallReferrerFetched) {
            try {
                referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    val response = referrerClient.installReferrer
                                    val referrerUrl = response.installReferrer
                                    trackCampaignFromReferrer(referrerUrl)
                                    // The flag is set even when the referrer is null or carries no
                                    // campaign, because trackCampaignFromReferrer catches its own
                                    // errors.
                                    preferencesImpl.setInstallReferrerFetched(true)
                                } catch (e: Exception) {
                                    Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception while getting install referrer", e)
                                }
                            }
                        }
                        referrerClient.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                    }
                })
            } catch (e: Exception) {
                Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception while getting install referrer", e)
            }
        }
    }

    private fun trackCampaignFromReferrer(referrerUrl: String?) {
        if (referrerUrl != null) {
            try {
                // Prefixing "?" lets the decoded referrer parse as a query string:
                // "extcmp%3Dspring%26expcmp%3Dp7" decodes to "extcmp=spring&expcmp=p7", giving
                // campaign code spring and partner key p7.
                val uri = Uri.parse("?" + Uri.decode(referrerUrl))
                val campaignCode = uri.getQueryParameter("extcmp")
                val partnerKey = uri.getQueryParameter("expcmp")

                // The partner key may be null; without a non-empty campaign code nothing is
                // tracked.
                if (!campaignCode.isNullOrEmpty()) {
                    CampaignManager.getInstance(context).trackCampaign(campaignCode, partnerKey, context)
                }
            } catch (e: Exception) {
                Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Exception parsing referrer URL: ", e)
            }
        }
    }
}
