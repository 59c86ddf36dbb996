@file:JvmName("ExecutionLimiterKt")

package com.garnolor.android.common.util

import android.os.SystemClock

/**
 * Executes [codeBlock] provided one time in the given time period and returns its result if execution was performed.
 * If execution wasn't performed, returns [defaultResult].
 * With [dontLimitForResult] set, a result equal to [defaultResult] doesn't start a new time period.
 */
fun <Return : Any> executeWithLimit(limitTime: Long, defaultResult: Return, dontLimitForResult: Boolean, codeBlock: () -> Return): Return {

    val now = SystemClock.uptimeMillis()
    // The timestamp in ExecutionLimiterState is shared by every caller, so one counted run blocks
    // all limited blocks. E.g. with 600, a call 500 ms after the last counted run returns
    // defaultResult without running codeBlock.
    if (now - ExecutionLimiterState.lastTimeRunOnceStamp > limitTime) {
        val result = codeBlock.invoke()
        // With dontLimitForResult, a result equal to defaultResult leaves the timestamp unchanged,
        // so the next call may run at once.
        if (!dontLimitForResult || defaultResult != result) {
            ExecutionLimiterState.lastTimeRunOnceStamp = now
        }
        return result
    }

    return defaultResult
}

@JvmOverloads
fun runOnce(limitTime: Long = 600L, codeBlock: Task) {
    executeWithLimit(limitTime, Unit, false) { codeBlock.run() }
}

fun executeOnceWithin(limitTime: Long = 600L, codeBlock: () -> Unit) {
    executeWithLimit(limitTime, Unit, false, codeBlock)
}

/**
 * @param codeBlock called only if [limitTime] passed; a returned false doesn't start a new time period
 * @return result of [codeBlock] if codeBlock was called, false if codeBlock wasn't called or
 * if it was called and returned false
 */
@JvmOverloads
fun runOnceOnOptionsItemSelected(limitTime: Long = 600L, codeBlock: BooleanCodeBlock<Boolean>): Boolean {
    return executeWithLimit(limitTime, false, true) { codeBlock.run() }
}

/** Same as [runOnceOnOptionsItemSelected]. */
@JvmOverloads
fun runOnceBoolean(limitTime: Long = 600L, codeBlock: BooleanCodeBlock<Boolean>): Boolean =
    runOnceOnOptionsItemSelected(limitTime, codeBlock)
