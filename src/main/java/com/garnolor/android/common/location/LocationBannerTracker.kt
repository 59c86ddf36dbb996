/*
 * Sends analytics events for a location-permission banner shown in variants Option 0 to Option 3.
 * Each method builds a bundle with HotelTrackingHelper.createClickBundle from a label, a position
 * and an element name, then hands it to TrackingManager with one event type. Shown events use the
 * shared banner label with position 0 and APP_ELEMENT_VIEW. Button taps use a per-option label,
 * position 1 or 2, and CLICK_ELEMENT.
 */
package com.garnolor.android.common.location

import com.garnolor.android.common.tracking.HotelTrackingHelper
import com.garnolor.android.common.tracking.TrackingConstants.Event
import com.garnolor.android.common.tracking.TrackingManager

class LocationBannerTracker(
        private val trackingUtil: HotelTrackingHelper,
        private val trackingManager: TrackingManager) {

    fun trackOption0Shown() {
        // Position 0 marks the banner view itself; buttons in the same variant report positions 1
        // and 2.
        val bundle = trackingUtil.createClickBundle(
                "Permissions - Location banner",
                0,
                "Option 0")
        trackingManager.trackEventWithParams(Event.APP_ELEMENT_VIEW, bundle)
    }

    /**
     * In Option 0, Deny is reported at position 1 and Allow at position 2.
     */
    fun trackOption0Deny() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 0",
                1,
                "Deny")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption0Allow() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 0",
                2,
                "Allow")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption1Shown() {
        val bundle = trackingUtil.createClickBundle(
                "Permissions - Location banner",
                0,
                "Option 1")
        trackingManager.trackEventWithParams(Event.APP_ELEMENT_VIEW, bundle)
    }

    /**
     * Option 1 reports a single OK button at position 1.
     */
    fun trackOption1Ok() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 1",
                1,
                "OK")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption2Shown() {
        val bundle = trackingUtil.createClickBundle(
                "Permissions - Location banner",
                0,
                "Option 2")
        trackingManager.trackEventWithParams(Event.APP_ELEMENT_VIEW, bundle)
    }

    /**
     * Same as trackOption2Settings(1), but callable from Java without arguments, since Kotlin
     * default values are not visible there without JvmOverloads.
     */
    fun trackOption2SettingsDefault() {
        trackOption2Settings()
    }

    /**
     * index sets the reported position; the default 1 is the same position trackOption2Cancel
     * uses.
     */
    fun trackOption2Settings(index: Int = 1) {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 2",
                index,
                "To Settings")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption2Cancel() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 2",
                1,
                "Cancel")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption3Shown() {
        val bundle = trackingUtil.createClickBundle(
                "Permissions - Location banner",
                0,
                "Option 3")
        trackingManager.trackEventWithParams(Event.APP_ELEMENT_VIEW, bundle)
    }

    /**
     * In Option 3, To Settings is position 2 and Cancel position 1, while Option 2's To Settings
     * defaults to position 1.
     */
    fun trackOption3Settings() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 3",
                2,
                "To Settings")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }

    fun trackOption3Cancel() {
        val bundle = trackingUtil.createClickBundle("Permissions - Location banner - Option 3",
                1,
                "Cancel")
        trackingManager.trackEventWithParams(Event.CLICK_ELEMENT, bundle)
    }
}
