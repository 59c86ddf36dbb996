/*
 * Reports one screen view named "MyHRS Access Data" to the tracking manager for the given
 * activity.
 */
package com.garnolor.android.myhrs.account.logindetails

import android.app.Activity
import com.garnolor.android.common.tracking.TrackingManager

class LoginDetailsTracker(private val activity: Activity, private val trackingManager: TrackingManager) {

    fun trackAccessData() {
        trackingManager.trackScreen("MyHRS Access Data", activity)
    }
}
