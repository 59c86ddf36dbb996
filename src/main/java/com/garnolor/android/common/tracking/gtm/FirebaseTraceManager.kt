/*
 * Keeps Firebase Performance traces in a map by name, so one caller can start a trace and another
 * can fetch it, add attributes and stop it. Starting an existing name again replaces the stored
 * trace without stopping the old one.
 */
package com.garnolor.android.common.tracking.gtm

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseTraceManager(private val firebasePerformance: FirebasePerformance) {
    private val traces: MutableMap<String, Trace> = HashMap()

    fun getTrace(traceName: String) = traces[traceName]

    fun startTrace(traceName: String) {
        val newTrace = firebasePerformance.newTrace(traceName)
        traces[traceName] = newTrace
        newTrace.start()
    }

    fun stopTrace(traceName: String, trace: Trace?) {
        traces.remove(traceName)
        trace?.stop()
    }
}
