/*
 * Starts the booking mask activity for a hotel, attaching detail availability data taken from the
 * webservice message cache. One path builds a fresh detail request from search parameters and
 * reuses the cached request and response only when they match it on hotel, criterion, currency and
 * customer key. The other path forwards the cached response and request, together with selected
 * offers and deal flags, after checking the offers against a rate manager. Both paths start the
 * activity for a result with history, using request codes 0 and 100 respectively.
 */
package com.garnolor.android.hoteldetail

import android.app.Activity
import android.content.Intent
import com.garnolor.android.common.domainutil.ClientKeyResolver
import com.garnolor.android.common.domainutil.HotelDetailRateManager
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.model.hoteldetail.SelectedOffer
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.search.request.SearchRequestBuilder
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelDetailAvailRequest
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper
import com.garnolor.android.common.util.Logger
import com.garnolor.android.reservationmask.JoloBookingMaskActivity
import java.util.Calendar

class HotelDetailBookingLauncher(
    private val hotelDetailRateManagerFactory: HotelDetailRateManager.ManagerCache,
    private val soapInteractionsCache: WebserviceMessageCache,
    private val hotelAvailRequestBuilder: SearchRequestBuilder,
    private val preferences: AppPreferences,
    private val customerKeyHelper: ClientKeyResolver
) {

    /**
     * The cached request counts as the same only when its hotel key and availability criterion
     * equal those of the new request, its locale currency equals the preference currency, and its
     * credential customer key equals getClientKey(false). A null previous request gives false.
     */
    private fun isSameAvailRequest(
        previousRequest: HRSHotelDetailAvailRequest?,
        newRequest: HRSHotelDetailAvailRequest
    ): Boolean {
        var isSame = false
        if (previousRequest != null &&
            previousRequest.hotelKey == newRequest.hotelKey &&
            previousRequest.availCriterion == newRequest.availCriterion
        ) {
            if (previousRequest.locale?.isoCurrency == preferences.getCurrency()) {
                if (previousRequest.credentials?.customerKey == customerKeyHelper.getClientKey(false)) {
                    isSame = true
                }
            }
        }
        return isSame
    }

    fun openBookingMask(
        activityContext: Activity,
        hotelKey: String,
        from: Calendar,
        to: Calendar,
        numberOfRooms: Int,
        numberOfAdults: Int,
        children: List<HRSHotelChildAccommodationCriterion>
    ) {
        val bookingMaskIntent = Intent(activityContext, JoloBookingMaskActivity::class.java)
        // Either cached value may be null; both null cases are handled in the condition below.
        val detailAvailRequestCache = soapInteractionsCache.getRequest(HRSHotelDetailAvailRequest::class.java)
        val detailAvailResponseCache = soapInteractionsCache.getResponse(HRSHotelDetailAvailResponse::class.java)
        val detailAvailRequestNew = hotelAvailRequestBuilder.createDetailRequest(
            hotelKey, from, to, numberOfRooms, numberOfAdults, children
        )
        // If there is a match and a non-null cached response, both cached objects are passed;
        // otherwise only the newly built request is passed, with no response extra.
        if (isSameAvailRequest(detailAvailRequestCache, detailAvailRequestNew) && detailAvailResponseCache != null) {
            JsonBundleHelper.putObjectInIntent(
                bookingMaskIntent,
                detailAvailResponseCache,
                "extra_hotelDetailAvailResponse"
            )
            JsonBundleHelper.putObjectInIntent(
                bookingMaskIntent,
                detailAvailRequestCache,
                "detailAvailSearchRequest"
            )
        } else {
            JsonBundleHelper.putObjectInIntent(
                bookingMaskIntent,
                detailAvailRequestNew,
                "detailAvailSearchRequest"
            )
        }
        // This path uses request code 0, unlike the 100 used in openBookingMaskWithRates.
        HotelUtils.startActivityForResultWithHistory(activityContext, bookingMaskIntent, 0)
    }

    /**
     * Delegates with selectedOffers left at its null default, so no offer containment check is
     * made.
     */
    fun openBookingMaskDefault(
        activity: Activity,
        hrsDealsMode: Boolean,
        hrsSecretDeal: Boolean,
        hrsSecretDealPrime: Boolean
    ): Boolean {
        return openBookingMaskWithRates(
            activity,
            hrsDealsMode = hrsDealsMode,
            hrsSecretDeal = hrsSecretDeal,
            hrsSecretDealPrime = hrsSecretDealPrime
        )
    }

    fun openBookingMaskWithRates(
        activity: Activity,
        selectedOffers: List<SelectedOffer>? = null,
        hrsDealsMode: Boolean,
        hrsSecretDeal: Boolean,
        hrsSecretDealPrime: Boolean
    ): Boolean {
        // Neither cached value is null-checked here; a null response reaches getOrCreate as a null
        // offer through the safe call.
        val hotelDetailAvailResponse =
            soapInteractionsCache.getResponse(HRSHotelDetailAvailResponse::class.java)
        val hotelDetailAvailRequest =
            soapInteractionsCache.getRequest(HRSHotelDetailAvailRequest::class.java)

        try {
            val hotelDetailRateManager =
                hotelDetailRateManagerFactory.getOrCreate(hotelDetailAvailResponse?.detailAvailHotelOffer, selectedOffers)
            // With null selectedOffers the check is skipped. When offers are given but the rate
            // manager does not hold all of them, no activity is started and false is returned.
            if (selectedOffers != null && !hotelDetailRateManager.containsAllOffers(selectedOffers)) {
                Logger.logError(
                    HotelDetailLogTag.tag,
                    "Selected rates are NOT contained in RateManager. Probably you requested multiple HRSHotelDetailAvailResponses."
                )
                return false
            }
        } catch (e: HotelDetailRateManager.InitializationException) {
            Logger.logErrorThrowable(
                HotelDetailLogTag.tag, "Unable to initialize the RateManager", e
            )
            return false
        }

        val bookingIntent = Intent(activity, JoloBookingMaskActivity::class.java)

        // The cached response and request are put in the intent even when null; the rate manager
        // obtained above is not otherwise used in this method.
        JsonBundleHelper.putObjectInIntent(
            bookingIntent,
            hotelDetailAvailResponse,
            "extra_hotelDetailAvailResponse"
        )
        JsonBundleHelper.putObjectInIntent(
            bookingIntent,
            hotelDetailAvailRequest,
            "detailAvailSearchRequest"
        )
        JsonBundleHelper.putObjectInIntent(
            bookingIntent,
            selectedOffers,
            "EXTRA_SELECTED_ROOM_OFFERS"
        )
        bookingIntent.putExtra("extraHrsDealsMode", hrsDealsMode)
        bookingIntent.putExtra("extraHrsSecretDeal", hrsSecretDeal)
        bookingIntent.putExtra("extraHrsSecretDealPrime", hrsSecretDealPrime)

        HotelUtils.startActivityForResultWithHistory(
            activity,
            bookingIntent,
            100
        )

        // True means only that the activity start was requested.
        return true
    }
}
