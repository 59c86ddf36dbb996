/*
 * Checks that a SuspendUseCase with no parameters can be called as a UseCase<Unit, String> with
 * Unit as the argument. It also checks that a ResultUseCase returns Success or Failure for
 * dispatch to route. runBlocking lets the suspend calls run inside an ordinary JUnit test.
 */
package com.garnolor.android.common.usecase

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendUseCaseTest {

    @Test
    fun kotlinImplementorsRunThroughTheUseCaseFormAndAResultUseCaseGivesSuccessOrFailure() = runBlocking {
        val noParams: UseCase<Unit, String> = object : SuspendUseCase<String> {
            override suspend fun execute() = "profile"
        }
        val checked = object : ResultUseCase<Int, String, Int> {
            // Positive params give Success with the number in the text, and zero or negative
            // params give a Failure that carries the params; for example 3 gives "saved 3" and -1
            // gives Failure(-1).
            override suspend fun execute(params: Int): Result2<String, Int> =
                if (params > 0) Success("saved $params") else Failure(params)
        }
        val seen = mutableListOf(noParams.execute(Unit))
        checked.execute(3).dispatch({ seen += it }, { seen += "error $it" })
        checked.execute(-1).dispatch({ seen += it }, { seen += "error $it" })
        assertEquals(listOf("profile", "saved 3", "error -1"), seen)
    }
}
