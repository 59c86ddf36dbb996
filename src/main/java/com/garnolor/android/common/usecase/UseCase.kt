/*
 * Suspending operation that turns one Params value into one Result.
 */
package com.garnolor.android.common.usecase

interface UseCase<Params, Result> {
    suspend fun execute(params: Params): Result
}
