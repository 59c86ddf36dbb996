/*
 * Sends onboarding screen and button analytics through TrackingManager, building click parameters
 * with HotelTrackingHelper.
 */
package com.garnolor.android.common.onboarding

import android.app.Activity
import android.os.Bundle
import com.garnolor.android.common.tracking.HotelTrackingHelper
import com.garnolor.android.common.tracking.TrackingConstants
import com.garnolor.android.common.tracking.TrackingManager

/**
 * Tracks events related to the onboarding screen.
 */
class OnboardingTracker(
    val trackingManager: TrackingManager,
    val trackingUtil: HotelTrackingHelper
){
    fun trackOnboardingScreen(activity: Activity) {
        val params = Bundle()
        // The screen is tracked with an empty params bundle.
        trackingManager.trackScreenWithParams("Onboarding 0", activity, params)
    }

    fun trackSkipClick() {
        // Skip is the only click sent as SKIP_ONBOARDING; the other clicks use CLICK_ELEMENT.
        val params = trackingUtil.createClickBundle("Onboarding", 1, "0 - Skip")
        trackingManager.trackEventWithParams(TrackingConstants.Event.SKIP_ONBOARDING, params)
    }

    fun trackLetsGoClick() {
        // The numeric argument differs per button: 1 for skip, 2 for let's go and register, 3 for
        // login.
        val params = trackingUtil.createClickBundle("Onboarding", 2, "0 - Ok, let's go")
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params)
    }

    fun trackRegisterClick() {
        val params = trackingUtil.createClickBundle("Onboarding", 2, "0 - Register")
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params)
    }

    fun trackLoginClick() {
        val params = Bundle()
        // Login fills a new bundle through the static withClickInfo instead of createClickBundle,
        // with the same kind of arguments.
        HotelTrackingHelper.withClickInfo(params, "Onboarding", 3, "0 - Login")
        trackingManager.trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, params)
    }
}
