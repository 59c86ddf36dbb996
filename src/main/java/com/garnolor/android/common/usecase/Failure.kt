/*
 * The failure side of Result2: dispatch invokes only onFailure, when given.
 */
package com.garnolor.android.common.usecase

data class Failure<S, F>(val value: F) : Result2<S, F>() {

    override fun dispatch(onSuccess: Callback2<S>?, onFailure: Callback2<F>?) {
        onFailure?.onResult(value)
    }
}
