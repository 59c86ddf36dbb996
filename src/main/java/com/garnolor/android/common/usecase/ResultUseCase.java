package com.garnolor.android.common.usecase;

/**
 * The result type is always UseCaseResult, parameterized by Result and Error.
 */
public interface ResultUseCase<Params, Result, Error> extends UseCase<Params, UseCaseResult<Result, Error>> {
}
