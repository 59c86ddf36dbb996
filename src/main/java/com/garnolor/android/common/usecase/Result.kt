package com.garnolor.android.common.usecase

/** Other names callers give [Result2]. */
typealias Result<S, F> = Result2<S, F>

typealias SuccessOrFailure<S, F> = Result2<S, F>

typealias UseCaseResult<S, F> = Result2<S, F>
