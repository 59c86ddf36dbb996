/*
 * Takes tracking events and flush requests; both method bodies are empty, so calls have no effect.
 */
package com.garnolor.android.common.tracking

import android.content.Context
import android.os.Bundle

class TrackingHelper(var context: Context) {

    fun track(event: TrackingConstants.Event?, params: Bundle?) {}

    fun flush() {}
}
