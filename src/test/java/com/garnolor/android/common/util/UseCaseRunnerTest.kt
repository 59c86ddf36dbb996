/*
 * Checks UseCaseRunner.runCatchingExpected. The block's return value becomes a Success, and an
 * exception of the given class becomes a Failure holding that same instance. Any other exception
 * is rethrown unchanged, and that includes TimeoutError, a subclass of the expected class.
 */
package com.garnolor.android.common.util

import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UseCaseRunnerTest {

    private open class ServiceError : Exception()
    private class TimeoutError : ServiceError()

    @Test
    fun theCallsValueIsASuccessAndOnlyTheExpectedErrorClassIsAFailure() {
        assertEquals(Success<Int, ServiceError>(3), UseCaseRunner.runCatchingExpected("abc", ServiceError::class.java) { it.length })

        val error = ServiceError()
        val failure = UseCaseRunner.runCatchingExpected("abc", ServiceError::class.java) { throw error }
        assertSame(error, (failure as Failure).value)

        for (other in listOf(TimeoutError(), IllegalStateException())) {
            try {
                UseCaseRunner.runCatchingExpected("abc", ServiceError::class.java) { throw other }
                // This line is reached only if the call returned normally. AssertionError is an
                // Error, not an Exception, so the catch below does not swallow it and it fails the
                // test.
                throw AssertionError("not rethrown: $other")
            } catch (e: Exception) {
                assertSame(other, e)
            }
        }
    }
}
