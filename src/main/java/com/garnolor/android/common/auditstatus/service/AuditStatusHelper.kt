package com.garnolor.android.common.auditstatus.service

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import com.garnolor.android.common.auditstatus.model.AuditStatus
import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus
import com.garnolor.android.common.auditstatus.model.GreenStayStatus
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.FeatureFlagger
import com.garnolor.android.common.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * This class has data and functionality related to the audit status requests.
 *
 * @param featureFlagger: decides whether the audit status feature is enabled
 * @param preferencesImpl: store the user's token
 * @param auditApiRetrofitService: service that performs the requests
 */
class AuditStatusHelper(
        private val featureFlagger: FeatureFlagger,
        val preferencesImpl: AppPreferences,
        private val auditApiRetrofitService: AuditApiService
) {

    /**
     * A valid token is required for any request. This decides if we need to request a new token, or just refresh the
     * current one.
     */
    fun getValidTokenData(): AuditAuthTokenData? {
        /*
         Start from the tokens stored in the preferences
          */
        var data = AuditAuthTokenData(preferencesImpl.auditAuthToken, preferencesImpl.auditAuthRefreshToken)

        /*
            No tokens stored, so we need to log in for new ones
         */
        if (!(data.accessToken.isNotEmpty() && data.refreshToken.isNotEmpty())) {
            // If either token is missing, both are replaced by a login. A failed login returns an
            // empty pair, which the check below turns into null.
            data = auditApiRetrofitService.requestLoginToken()
        } else if ((TimeUnit.MILLISECONDS.toSeconds(parseTokenExpiry(data.accessToken).time - Calendar.getInstance().time.time) < 15)) {
            // The access token expires within 15 seconds

            /*
                If the refresh token is still valid for more than 16 minutes, use it to get a new access token
             */
            if (TimeUnit.MILLISECONDS.toMinutes(parseTokenExpiry(data.refreshToken).time - Calendar.getInstance().time.time) > 16) {
                // Only the access token is replaced and the stored refresh token is kept. A failed
                // refresh (null) becomes "", so the method returns null.
                data.accessToken = auditApiRetrofitService.requestRefreshToken(preferencesImpl.auditAuthRefreshToken) ?: ""
            } else {
                /*
                    Otherwise log in again for a new pair of tokens
                 */
                data = auditApiRetrofitService.requestLoginToken()
            }
        }

        /*
         Without an access token no request can be made
          */
        if (data.accessToken.isEmpty()) {
            // On null, callers make no status request at all.
            return null
        }
        return data
    }

    /**
     * Decodes the "exp" field out of a JWT, and returns it as a date
     */
    private fun parseTokenExpiry(it: String): Date {
        // On a parse failure the expiry is "now", so the remaining time is about 0. An access
        // token then counts as expiring (0 < 15 s) and a refresh token as too short (not > 16
        // min), which forces a new login.
        return try {
            val exp = CognitoJWTParser.getClaim(it, "exp")
            // "exp" is in seconds since the epoch and Date expects milliseconds, e.g. 1000 s ->
            // 1000000 ms.
            Date(exp.toLong() * 1000)
        } catch (e: Exception) {
            Logger.logError(ClassTagUtil.getClassTag(this), "Exception when parsing expiration date")
            Date()
        }
    }

    /**
     * Collect the hotel keys of the offers, request their status in batches of 100,
     * and finally assign the status info to their corresponding hotels
     *
     * @param hotelKeyOffers: list of offers to be updated
     */
    fun updateAuditStatus(hotelKeyOffers: List<HRSHotelAvailHotelOffer>?) {
        // With the feature off, the offers keep whatever status they already have.
        if (!featureFlagger.isEnabledByDefault()) {
            return
        }

        val batches = arrayListOf<String>()
        // Offers without a hotel key are skipped and duplicate keys are kept. A null list yields
        // no keys.
        hotelKeyOffers?.forEach { offer ->
            offer.hotelKey?.let {
                batches.add(it)
            }
        }

        val response = mutableMapOf<String, List<AuditStatus>>()
        getValidTokenData()?.let { tokenData ->
            runBlocking {
                // 250 keys give chunks of 100, 100 and 50, so three requests. runBlocking returns
                // only after every launched child finishes, so the map is complete before it is
                // applied. It blocks the calling thread.
                batches.chunked(100).forEach { keys ->
                    launch {
                        withContext(Dispatchers.IO) {
                            // All batches share one access token. A failed batch contributes an
                            // empty map, so its hotels keep their previous status.
                            val statuses = auditApiRetrofitService.fetchAuditStatus(tokenData.accessToken, keys)
                            // Batches run in parallel, so writes to the shared map are synchronized
                            synchronized(response) {
                                response.putAll(statuses)
                            }
                        }
                    }
                }
            }
            // This runs only when a token was obtained, and it also runs when there were no keys.
            applyStatusToOffers(hotelKeyOffers, response)
        }
    }

    /**
     * Assign the status data to their corresponding offers
     *
     * @param offers: list of hotel offers to be updated
     * @param statusHotels: map object containing possible several status objects for each hotel key
     */
    private fun applyStatusToOffers(
            offers: List<HRSHotelAvailHotelOffer>?,
            statusHotels: Map<String, List<AuditStatus>>
    ) {
        offers?.forEach { offer ->
            statusHotels[offer.hotelKey]?.forEach {
                // Only active statuses are assigned, and inactive ones never clear an existing
                // value. If several active statuses share a type, the last one wins.
                when {
                    it is CleanAndSafeStatus && it.active ->
                        offer.cleanAndSafeStatus = it
                    it is GreenStayStatus && it.active ->
                        offer.greenStayStatus = it
                }
            }
        }
    }

    /**
     * Request and assign the audit status of a single hotel details model, unless it already has a clean and safe status
     */
    fun fetchHotelDetailsStatus(hotelDetailsModel: HotelDetailsModel) {
        // An existing clean and safe status skips the request even if no green stay status is set
        // yet.
        if (!featureFlagger.isEnabledByDefault() || hotelDetailsModel.cleanAndSafeStatus != null) {
            return
        }

        // This is a single synchronous request on the calling thread.
        getValidTokenData()?.let { tokenData ->
            applyStatusToModel(hotelDetailsModel,
                    auditApiRetrofitService.fetchAuditStatus(tokenData.accessToken, listOf(hotelDetailsModel.hotelKey)))
        }
    }

    /**
     * Assign the status data to their corresponding model hotel
     *
     * @param hotelDetailsOffers: map object containing possible several status objects for each hotel
     */
    private fun applyStatusToModel(hotelDetailsModel: HotelDetailsModel, hotelDetailsOffers: Map<String, List<AuditStatus>>) {
        // Same rule as for offers: only active statuses are assigned, and the last one of a type
        // wins.
        hotelDetailsOffers[hotelDetailsModel.hotelKey]?.forEach { status ->
            when {
                status is CleanAndSafeStatus && status.active ->
                    hotelDetailsModel.cleanAndSafeStatus = status
                status is GreenStayStatus && status.active ->
                    hotelDetailsModel.greenStayStatus = status
            }
        }
    }
}
