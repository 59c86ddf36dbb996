package com.garnolor.android.common.usecase;

/**
 * The result type is always Result2, parameterized by Result and Error.
 */
public interface ResultUseCase<Params, Result, Error> extends UseCase<Params, Result2<Result, Error>> {
}
