/*
 * Collects booking data into an Android Bundle and into the process-wide TrackingParams, then
 * sends it through TrackingManager as a booking-success or Concur-error event. Both event methods
 * first call putTrackingBundle, which pulls the cached hotel availability response from
 * WebserviceMessageCache and adds stay, hotel, location and bonus-card values. After that they add
 * or overwrite their own keys and fire the event. trackBookingSucceeded also calls
 * trackReservation, so the global parameters are set before the event is sent.
 */
package com.garnolor.android.common.reservations

import android.os.Bundle
import com.garnolor.android.common.domainutil.HotelDetailRateManager
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.model.myhrs.ReservationItem
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.search.SearchParameter
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache
import com.garnolor.android.common.tracking.HotelTrackingHelper
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker
import com.garnolor.android.common.tracking.criteo.CriteoMetaData
import com.garnolor.android.common.util.Logger
import java.util.Locale

class ReservationTracker(private val soapInteractionsCache: WebserviceMessageCache,
                         private val adjustBonusProgramTrackingHelper: AdjustBonusCardTracker,
                         private val myHrsAccountManager: MyHrsAccountStore,
                         private val smartHotelWhitelistManager: SmartHotelWhitelist,
                         private val trackingManager: TrackingManager,
                         private val preferencesImpl: AppPreferences,
                         private val trackingUtil: HotelTrackingHelper,
                         private val trackingPreferences: TrackingPreferences) {

    /**
     * Fills the given bundle in place and returns nothing. Keys tied to null values are either
     * skipped (the cached response, chain bonus, coordinates and children) or stored as null
     * (region, ZIP and country).
     */
    fun putTrackingBundle(
            trackingBundle: Bundle,
            isGuaranteed: Boolean,
            viaOtaFlag: Boolean,
            rateManager: HotelDetailRateManager,
            isSmartPayEnabled: Boolean,
            isDigitalInvoiceEnabled: Boolean,
            hasChainBonusProgram: Boolean,
            chainBonusProgramName: String?,
            isBookingNowPayLaterRate: Boolean,
            isConcurTravelTypeAvailable: Boolean,
            isConcurAccountEnabled: Boolean,
            isBcUserFlag: Boolean?,
            bonusCard: BonusCard?,
            hotelDetail: HRSHotelDetail?,
            searchParameter: SearchParameter?) {

        // A failure while building the products is logged and swallowed, so the rest of the bundle
        // is still filled. Only one of the two product keys is written, chosen by
        // isBookingNowPayLaterRate.
        try {
            if (isBookingNowPayLaterRate) {
                trackingBundle.putParcelableArrayList("trackingGtmDealProducts",
                        rateManager.buildRateProducts())
            } else {
                trackingBundle.putParcelableArrayList("trackingSelectedGtmProducts",
                        rateManager.buildProductsByCriterion())
            }
        } catch (e: Exception) {
            Logger.logErrorThrowable(ReservationTag.getTag(), "Failed to retrieve tracking products", e)
        }

        // If no HRSHotelDetailAvailResponse is cached, none of the keys in the block below are
        // written. That includes the smart-pay, digital-invoice and bonus-card values, even though
        // they arrive as arguments.
        val availResponse = soapInteractionsCache.getResponse(HRSHotelDetailAvailResponse::class.java)
        availResponse?.let {
            trackingBundle.putAll(trackingUtil.createStayBundle(it, preferencesImpl.hasCorporateId()))
            trackingBundle.putString("hotelChain",
                    it.detailAvailHotelOffer?.hotelDetail?.hotelChain)
            trackingBundle.putString("hotelChainId",
                    it.detailAvailHotelOffer?.hotelDetail?.hotelChainKey)
            trackingBundle.putBoolean("isSmartPayUsedInBooking", isSmartPayEnabled)
            trackingBundle.putBoolean("isDigitalInvoiceUsedInBooking", isDigitalInvoiceEnabled)
            trackingBundle.putBoolean("isSmartHotel",
                    smartHotelWhitelistManager.resolveOfferVenueId(it.detailAvailHotelOffer))
            // The viaOtaFlag value is passed on as the isUsedViaApp argument of
            // addBonusCardStatus.
            addBonusCardStatus(isBcUserFlag, bonusCard, trackingBundle, viaOtaFlag)
        }
        // The chain bonus pair is written only when a program name exists. In that case the use
        // status is stored even if hasChainBonusProgram is false.
        if (chainBonusProgramName != null) {
            trackingBundle.putBoolean("extraChainBonusCardUseStatus",
                    hasChainBonusProgram)
            trackingBundle.putString("extraChainBonusProgramName",
                    chainBonusProgramName)
        }

        trackingBundle.putBoolean("extraConcurAvailable", isConcurTravelTypeAvailable)
        trackingBundle.putBoolean("extraConcurEnabled", isConcurAccountEnabled)
        // This inverts hasNoGuaranteedOnlyOffer. When that call returns false, the key is true.
        trackingBundle.putBoolean("extraHotelIsCreditCardRequired", !rateManager.hasNoGuaranteedOnlyOffer())
        // Double coordinates are narrowed to Float for the bundle. A missing geoPosition or
        // component leaves the key absent rather than zero.
        hotelDetail?.geoPosition?.latitude?.let {
            trackingBundle.putFloat("hotelLocationLatitude", it.toFloat())
        }
        hotelDetail?.geoPosition?.longitude?.let {
            trackingBundle.putFloat("hotelLocationLongitude", it.toFloat())
        }
        searchParameter?.let {
            // The criteria are copied into a new ArrayList because putParcelableArrayList accepts
            // only an ArrayList.
            trackingBundle.putParcelableArrayList(
                "extra Children", ArrayList(it.childCriteria))
        }
        trackingBundle.putString("hotelLocationRegion", hotelDetail?.region)
        trackingBundle.putString("hotelLocationZIP", hotelDetail?.postalCode)
        trackingBundle.putString("hotelLocationCountry", hotelDetail?.iso3Country)
        // The same ISO3 value is stored under two keys.
        trackingBundle.putString("iso3Country", hotelDetail?.iso3Country)
        // Writes to the global TrackingParams rather than to the bundle, so the value outlives
        // this call and is visible to later tracking.
        TrackingParams.putParam("reservationIsGuaranteed", isGuaranteed.toString())
    }

    /*
    * Stores the reservation details as global tracking parameters.
    */
    fun trackReservation(item: ReservationItem,
                         reservationCount: Int,
                         isGuaranteed: Boolean) {
        // Nothing is stored when reservationInformation is null, including the count, process
        // number and hotel name, which do not depend on it.
        item.reservationInformation?.let { information ->
            information.pricingModel?.let { pricingModel ->
                TrackingParams.putParam("reservationRevenue",
                        String.format(Locale.US, "%1.2f", pricingModel.customerAmount))
                TrackingParams.putParam("userCurrency", pricingModel.customerCurrency)
            }
            information.creditCard?.let { creditCardModel ->
                TrackingParams.putParam(
                        "reservationCreditCardType", creditCardModel.organisationType)
            }
            TrackingParams.putParam("reservationProcessNumber", item.reservationModel?.processNumber)
            TrackingParams.putParam("reservationCount",
                    reservationCount.toString())
            // Repeats the reservationIsGuaranteed value that putTrackingBundle already set
            // globally, with the same value when called from trackBookingSucceeded.
            TrackingParams.putParam("reservationIsGuaranteed",
                    isGuaranteed.toString())
            TrackingParams.putParam("hotel_name", item.hotelModel?.name)
        }
    }

    /**
     * Writes bonus-card keys only when bcUserFlag is exactly true. A null or false flag leaves the
     * bundle untouched.
     */
    fun addBonusCardStatus(
            bcUserFlag: Boolean?, bonusCard: BonusCard?, bundle: Bundle, isUsedViaApp: Boolean) {
        if (bcUserFlag == true) {
            // The card number is stored only if both the card and its program are non-null.
            bonusCard?.let {
                it.program?.let {
                    bundle.putString("bonusCardNumberUsed", bonusCard.cardNumber)
                }
            }
            // The status is requested even when bonusCard is null. The helper receives the current
            // account profile together with the card.
            bundle.putString("bonusCardNumberUseStatus",
                    adjustBonusProgramTrackingHelper.getBonusCardStatus(
                            myHrsAccountManager.profile, bonusCard, isUsedViaApp))
        }
    }

    fun trackBookingSucceeded(
            reservationItem: ReservationItem,
            isGuaranteed: Boolean,
            criteoData: CriteoMetaData,
            viaOtaFlag: Boolean,
            rateManager: HotelDetailRateManager,
            isSmartPayEnabled: Boolean,
            isDigitalInvoiceEnabled: Boolean,
            hasChainBonusProgram: Boolean,
            chainBonusProgramName: String?,
            isBookingNowPayLaterRate: Boolean,
            isConcurTravelTypeAvailable: Boolean,
            isConcurAccountEnabled: Boolean,
            searchParameter: SearchParameter) {
        // A fresh bundle is used, so any keys shown below come only from this method and its
        // helpers.
        val trackingBundle = Bundle()

        val isBcUserFlag = reservationItem.reservationInformation?.isBcUser
        val bonusCard = reservationItem.reservationInformation?.bonusCard
        putTrackingBundle(
            trackingBundle,
            isGuaranteed,
            viaOtaFlag,
            rateManager,
            isSmartPayEnabled,
            isDigitalInvoiceEnabled,
            hasChainBonusProgram,
            chainBonusProgramName,
            isBookingNowPayLaterRate,
            isConcurTravelTypeAvailable,
            isConcurAccountEnabled,
            isBcUserFlag,
            bonusCard,
            rateManager.hotelOffer?.hotelDetail,
            searchParameter)

        // Written only when a credit card exists. When present, it adds the type to the bundle,
        // while trackReservation separately sets it as a global parameter.
        reservationItem.reservationInformation?.creditCard?.let {
            trackingBundle.putString("reservationCreditCardType", it.organisationType)
        }

        // Runs before the event is sent so the global TrackingParams already hold the reservation
        // values when trackEventWithParams is called.
        trackReservation(reservationItem, trackingPreferences.numberOfBookings, isGuaranteed)

        trackingBundle.putParcelable("criteo", criteoData)

        trackingBundle.putString("screenName", "Booking Confirmation")

        // Overwrites the hotelChain and hotelChainId values that putTrackingBundle may have taken
        // from the cached response, using the rate manager's offer instead. If the offer is
        // missing, both keys become null.
        trackingBundle.putString("hotelChain",
            rateManager.hotelOffer?.hotelDetail?.hotelChain)
        trackingBundle.putString("hotelChainId",
            rateManager.hotelOffer?.hotelDetail?.hotelChainKey)

        trackingManager.trackEventWithParams(TrackingConstants.Event.BOOKING_SUCCEED, trackingBundle)
    }

    /**
     * Track [TrackingConstants.Event.CONCUR_ERROR].
     * @param trackingBundle the bundle that is filled with the booking data and sent with the event.
     */
    fun trackConcurError(
            trackingBundle: Bundle,
            isGuaranteed: Boolean,
            rateManager: HotelDetailRateManager,
            isSmartPayEnabled: Boolean,
            isDigitalInvoiceEnabled: Boolean,
            hasChainBonusProgram: Boolean,
            chainBonusProgramName: String?,
            isBookingNowPayLaterRate: Boolean,
            viaOtaFlag: Boolean,
            bcUserFlag: Boolean,
            bonusCard: BonusCard?,
            creditCardType: String?,
            searchParameter: SearchParameter?) {
        // The same true value is passed to putTrackingBundle for both the Concur-available and
        // Concur-enabled keys.
        val isConcurEnabled = true
        putTrackingBundle(
            trackingBundle,
            isGuaranteed,
            viaOtaFlag,
            rateManager,
            isSmartPayEnabled,
            isDigitalInvoiceEnabled,
            hasChainBonusProgram,
            chainBonusProgramName,
            isBookingNowPayLaterRate,
            isConcurEnabled,
            isConcurEnabled,
            bcUserFlag,
            bonusCard,
            rateManager.hotelOffer?.hotelDetail,
            searchParameter)

        // Written unconditionally, so a null creditCardType stores null under this key. The
        // caller's bundle is filled in place before the event is sent.
        trackingBundle.putString("reservationCreditCardType", creditCardType)

        trackingManager.trackEventWithParams(TrackingConstants.Event.CONCUR_ERROR, trackingBundle)
    }
}
