/*
 * Sends a screen-view event named "MyAccount Personal Setting" for the given activity through the
 * tracking manager.
 */
package com.garnolor.android.myhrs.account.personaldetails

import android.app.Activity
import com.garnolor.android.common.tracking.TrackingManager

class PersonalDetailsTrackingHandler(private val activity: Activity,
        private val trackingManager: TrackingManager) {

    fun trackPersonalSettings() {
        trackingManager.trackScreen("MyAccount Personal Setting", activity)
    }

}
