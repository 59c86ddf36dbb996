/*
 * Stores the last Concur sync switch state in SharedPreferences under a single key. Reads default
 * to true when nothing has been saved, and writes use apply(), so the disk write happens
 * asynchronously.
 */
package com.garnolor.android.reservationmask.triplink

import android.content.SharedPreferences

class TriplinkStatePrefs(val prefs: SharedPreferences) {
    fun getLastBookingState(): Boolean {
        return prefs.getBoolean(KEY, true)
    }

    fun setLastBookingState(value: Boolean) {
        prefs.edit().putBoolean(KEY, value).apply()
    }

    companion object {
        private const val KEY = "LAST_BOOKING_TRIPLINK_STATE"
    }
}
