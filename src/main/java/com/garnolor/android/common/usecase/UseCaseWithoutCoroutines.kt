package com.garnolor.android.common.usecase

/** The name the use case executors give a [SyncUseCase]. */
typealias UseCaseWithoutCoroutines<P, R> = SyncUseCase<P, R>
