/*
 * Runs a call on a value and wraps its return in Success, turning only the expected exception type
 * into Failure.
 */
package com.garnolor.android.common.util

import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Result
import com.garnolor.android.common.usecase.Success

object UseCaseRunner {
fun <E : Exception, T, R> runCatchingExpected(
    t: T,
    expectedErrorClass: Class<E>,
    methodCall: (T) -> R
): Result<R, E> = try {
    Success(methodCall(t))
} catch (e: Exception) {
    // The class must match exactly, so subclasses are rethrown.
    if (e::class.java == expectedErrorClass) {
        @Suppress("UNCHECKED_CAST")
        Failure(e as E)
    } else {
        throw e
    }
}
}
