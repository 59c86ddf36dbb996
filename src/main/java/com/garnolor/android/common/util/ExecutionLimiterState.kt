package com.garnolor.android.common.util

/** The time of the last counted run of executeWithLimit, shared by all its callers. */
object ExecutionLimiterState {
    var lastTimeRunOnceStamp = 0L
}
