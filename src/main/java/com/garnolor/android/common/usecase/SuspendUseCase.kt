package com.garnolor.android.common.usecase

interface SuspendUseCase<Result> : UseCase<Unit, Result> {
    /** The Unit argument of the [UseCase] form is ignored. */
    override suspend fun execute(params: Unit): Result = execute()

    suspend fun execute(): Result
}
