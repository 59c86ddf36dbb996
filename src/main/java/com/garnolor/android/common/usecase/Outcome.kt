/*
 * A three-way result of nothing, a value or an error. These are plain classes, so instances are
 * not structurally equal.
 */
package com.garnolor.android.common.usecase

sealed class Outcome<Result, Failure> {

    class Empty<Result, Failure> : Outcome<Result, Failure>()
    class Value<Result, Failure>(val value: Result) : Outcome<Result, Failure>()
    class Error<Result, Failure>(val error: Failure) : Outcome<Result, Failure>()

}
