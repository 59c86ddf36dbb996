/*
 * Adds search, filter, hotel details and booking confirmation attributes to Firebase Performance
 * traces that were started through FirebaseTraceManager, then stops those traces when the matching
 * tracking event arrives. Consent changes from OneTrustManager switch Firebase performance
 * collection on or off. Screen, page view and activity lifecycle callbacks do nothing, so
 * trackEvent is the only tracking path with an effect. Attribute values are read from
 * TrackingParams, TrackingPreferences and GtmEventBuilder at the moment the event is handled, so
 * they must already be set by then.
 */
package com.garnolor.android.common.tracking.gtm

import android.app.Activity
import android.os.Bundle
import com.google.firebase.perf.FirebasePerformance
import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.android.common.prefs.TrackingPreferences
import com.garnolor.android.common.tracking.TrackingConstants.Event
import com.garnolor.android.common.tracking.TrackingConstants.PageViewEvent
import com.garnolor.android.common.tracking.TrackingParams
import com.garnolor.android.common.tracking.TrackingService

class GtmPerformanceTracker(private val traceManager: FirebaseTraceManager,
                            private val firebasePerformance: FirebasePerformance,
                            private val trackingPreferences: TrackingPreferences,
                            private val gtmTrackingHelper: GtmEventBuilder,
                            oneTrustManager: OneTrustManager) :
        TrackingService("f289df38-9903-43e6-85e5-d65aa4e3a0a4", oneTrustManager) {

    /**
     * Registers this tracker as a consent listener so that later consent changes reach
     * onTrackingStateChanged.
     */
    init {
        oneTrustManager.addConsentListener(this)
    }

    override fun onTrackingStateChanged(isAgreed: Boolean, isFlagsInitialised: Boolean) {
        // Collection is enabled only when the user agreed and the module flag is on, and
        // isFlagsInitialised is not used; for example, agreed with the flag off disables
        // collection.
        firebasePerformance.setPerformanceCollectionEnabled(isAgreed && ModuleHelpers.performanceMonitoringEnabled)
    }

    /**
     * Screen and page view tracking have no effect for this service.
     */
    override fun trackScreen(screenName: String?, activity: Activity?, screenTitle: String?, params: Bundle) {}

    override fun trackPageView(screenNameFilterKey: PageViewEvent?, params: Bundle?) {}

    /**
     * Each case looks up its traces by name. If no trace was started under that name, the safe
     * calls skip every attribute and stopTrace only removes a key that is not there.
     */
    override fun trackEvent(event: Event?, params: Bundle?) {
        when (event) {
            Event.VIEW_SEARCH_RESULTS -> {
                val hotelListSearchTrace = traceManager.getTrace("hotelListSearch")
                hotelListSearchTrace?.putAttribute("search_term", trackingPreferences.searchTerm)
                hotelListSearchTrace?.putAttribute("destination", gtmTrackingHelper.formatLocation(
                        TrackingParams.getParam("hotelListDestinationCity"),
                        TrackingParams.getParam("hotelListDestinationCountryCode")))
                // With a null params this writes the text "null"; a Bundle without the key yields
                // 0, so it writes "0".
                hotelListSearchTrace?.putAttribute("searchNumberOfResults", params?.getInt("searchResultCount").toString())
                hotelListSearchTrace?.putAttribute("searchType", gtmTrackingHelper.destinationTypeCode(trackingPreferences.autoCompleteSuggestion))
                val filterTrace = traceManager.getTrace("hotelListFilter")
                filterTrace?.putAttribute("search_term", trackingPreferences.searchTerm)
                filterTrace?.putAttribute("destination", gtmTrackingHelper.formatLocation(
                        TrackingParams.getParam("hotelListDestinationCity"),
                        TrackingParams.getParam("hotelListDestinationCountryCode")))
                filterTrace?.putAttribute("searchNumberOfResults", params?.getInt("searchResultCount").toString())
                filterTrace?.putAttribute("searchType", gtmTrackingHelper.destinationTypeCode(trackingPreferences.autoCompleteSuggestion))
                // Both traces end on the same event, so a filter trace started after the search
                // trace is also stopped by the next results view.
                traceManager.stopTrace("hotelListSearch", hotelListSearchTrace)
                traceManager.stopTrace("hotelListFilter", filterTrace)
            }
            Event.VIEW_ITEM -> {
                val hotelDetailsTrace = traceManager.getTrace("hotelDetailsLoaded")
                hotelDetailsTrace?.putAttribute("item_id", TrackingParams.getParam("hotelId"))
                hotelDetailsTrace?.putAttribute("destination", gtmTrackingHelper.formatLocation(
                        TrackingParams.getParam("hotelListDestinationCity"),
                        TrackingParams.getParam("hotelListDestinationCountryCode")))
                hotelDetailsTrace?.putAttribute("item_name", TrackingParams.getParam("hotel_name"))
                hotelDetailsTrace?.putAttribute("search_term", trackingPreferences.searchTerm)
                hotelDetailsTrace?.putAttribute("searchType", gtmTrackingHelper.destinationTypeCode(trackingPreferences.autoCompleteSuggestion))
                traceManager.stopTrace("hotelDetailsLoaded", hotelDetailsTrace)
            }
            Event.BOOKING_SUCCEED -> {
                val bookingConfirmationLoadedTrace = traceManager.getTrace("bookingConfirmationLoaded")
                bookingConfirmationLoadedTrace?.putAttribute("item_name", TrackingParams.getParam("hotel_name"))
                bookingConfirmationLoadedTrace?.putAttribute("destination", gtmTrackingHelper.formatLocation(
                        TrackingParams.getParam("hotelListDestinationCity"),
                        TrackingParams.getParam("hotelListDestinationCountryCode")))
                // item_list takes the helper's screen name as it is when the booking event is
                // handled.
                bookingConfirmationLoadedTrace?.putAttribute("item_list", gtmTrackingHelper.screenName)
                bookingConfirmationLoadedTrace?.putAttribute("searchType", gtmTrackingHelper.destinationTypeCode(trackingPreferences.autoCompleteSuggestion))
                bookingConfirmationLoadedTrace?.putAttribute("transaction_id", TrackingParams.getParam("reservationProcessNumber"))
                traceManager.stopTrace("bookingConfirmationLoaded", bookingConfirmationLoadedTrace)
            }
            else -> {
            }
        }
    }

    /**
     * Lifecycle callbacks do nothing here; traces are fed and stopped only from trackEvent.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity?) {}
    override fun onActivityResumed(activity: Activity?) {}
    override fun onActivityPaused(activity: Activity?) {}
    override fun onActivityStopped(activity: Activity?) {}
    override fun onActivityDestroyed(activity: Activity?) {}
}
