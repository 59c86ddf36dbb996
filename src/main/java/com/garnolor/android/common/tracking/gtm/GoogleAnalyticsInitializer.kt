/*
 * Returns the GoogleAnalytics instance for the context, or logs and returns null when getInstance
 * throws, so callers must handle a null result.
 */
package com.garnolor.android.common.tracking.gtm

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.classTag

class GoogleAnalyticsInitializer(private val context: Context) {
    fun getGoogleAnalytics() =
            try {
                GoogleAnalytics.getInstance(context)
            } catch (e: Exception) {
                Logger.logErrorThrowable(classTag, "GoogleAnalytics couldn't be initialised", e)
                null
            }
}
