/*
 * Application class that logs when it is created and passes terminate, low-memory and
 * configuration-change callbacks on to the base application only when shouldRunCallbacks returns
 * true. It also implements HttpRequestConfigurer with a body that leaves the given OkHttp builder
 * unchanged.
 */
package com.garnolor.android

import android.content.res.Configuration
import androidx.multidex.MultiDexApplication
import com.garnolor.android.common.app.DebugLog
import com.garnolor.android.common.app.HttpRequestConfigurer
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.android.common.util.RootCheck
import okhttp3.OkHttpClient

open class HRSAppImpl(): MultiDexApplication(), HttpRequestConfigurer {

    // Callbacks are skipped when the root check passes or when running in the dedicated tracking process
    open fun shouldRunCallbacks(): Boolean {
        if (RootCheck.create(this).rootCheckPassed) {
            return false
        }

        return !TrackingManager.getInstance().isRunningInDedicatedProcess(this)
    }

    override fun onCreate() {
        super.onCreate()

        DebugLog.log("[HRSAppImpl.onCreate] is called")
    }

    override fun configureRequest(clientBuilder: OkHttpClient.Builder) {
    }

    override fun onTerminate() {
        // When shouldRunCallbacks is false, the base implementation is never reached for this
        // callback, and the same holds for the two below.
        if (shouldRunCallbacks()) {
            super.onTerminate()
        }
    }

    override fun onLowMemory() {
        if (shouldRunCallbacks()) {
            super.onLowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (shouldRunCallbacks()) {
            super.onConfigurationChanged(newConfig)
        }
    }
}
