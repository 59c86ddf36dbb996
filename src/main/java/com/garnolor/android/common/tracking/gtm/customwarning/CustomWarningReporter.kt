/*
 * Forwards custom warnings to GtmEventTracker and adds the current connection type, which is read
 * from NetworkUtils on every send. sendShortWarning makes the same call with details set to null.
 */
package com.garnolor.android.common.tracking.gtm.customwarning

import android.content.Context
import com.garnolor.android.common.soapcore.helpers.NetworkUtils
import com.garnolor.android.common.tracking.gtm.GtmEventTracker

class CustomWarningReporter(private val gtmTrackingService: GtmEventTracker,
                            private val context: Context) {

    /**
     * Network types 1 and 2 map to "Mobile", 3 maps to "Wifi", and any other value maps to "None".
     */
    private fun getConnectionType(context: Context) =
            when (NetworkUtils.getNetworkType(context)) {
                1, 2 -> "Mobile"
                3 -> "Wifi"
                else -> "None"
            }

    fun sendWarning(title150BytesMax: String, message: String?, details: String?,
                    vararg involvedSubsystems: Subsystem) {
        gtmTrackingService.trackCustomWarning(title150BytesMax,
                message,
                details,
                getConnectionType(context),
                involvedSubsystems)
    }

    fun sendShortWarning(title150BytesMax: String, message: String?,
                         vararg involvedSubsystems: Subsystem) {
        sendWarning(title150BytesMax = title150BytesMax,
                message = message,
                details = null,
                involvedSubsystems = *involvedSubsystems)
    }
}
