/*
 * Starts the New Relic agent as soon as an instance is created and records named custom events of
 * type "SSOLogs", each carrying the current locale's lowercase language and, when given, an error
 * text.
 */
package com.garnolor.android.common.newrelic

import android.content.Context
import com.garnolor.android.common.locale.LocaleProvider
import com.garnolor.android.common.util.Logger
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import java.util.Locale

class NewRelicTracker(
        private val context: Context,
        val localeProvider: LocaleProvider
) {
    init {
        val newRelicToken = "YOUR_NEW_RELIC_APP_TOKEN"
        NewRelic.withApplicationToken(newRelicToken).withLogLevel(6).start(context)
        NewRelic.enableFeature(FeatureFlag.AnalyticsEvents)
    }

    fun trackEvent(eventName: String, error: String? = null) {
        // If the agent isn't running, the event is dropped and only an error is logged.
        if (NewRelic.isStarted()) {
            val customAttributes: MutableMap<String, Any> = mutableMapOf()

            error?.let {
                customAttributes["error"] = error
            }
            customAttributes["language"] = localeProvider.currentLocale.language.lowercase(Locale.ROOT)
            NewRelic.recordCustomEvent("SSOLogs", eventName, customAttributes)
        } else {
            Logger.logError("newrelic", "Not started")
        }
    }
}
