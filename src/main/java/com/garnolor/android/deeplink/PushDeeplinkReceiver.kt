/*
 * Stores the acc_tracking value from a received broadcast's extras in preferences, injecting the
 * receiver's dependencies on its first broadcast.
 */
package com.garnolor.android.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection
import com.garnolor.android.common.util.PreferencesHelper
import javax.inject.Inject

class PushDeeplinkReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var preferencesHelper: PreferencesHelper
    /**
     * Set after injection so that later broadcasts to the same instance skip it; preferencesHelper
     * cannot be used before injection has run.
     */
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            AndroidInjection.injectReceiver(
                this,
                context,
                ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance()
            )
            injected = true
        }
        // A broadcast without extras stores nothing; a missing acc_tracking key passes null to
        // putString.
        val extras = intent.extras ?: return

        val accTracking = extras.getString("acc_tracking")
        preferencesHelper.putString("acc_tracking", accTracking)
    }
}
