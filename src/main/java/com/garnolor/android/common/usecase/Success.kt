/*
 * The success side of Result2: dispatch invokes only onSuccess, when given.
 */
package com.garnolor.android.common.usecase

data class Success<S, F>(val value: S) : Result2<S, F>() {

    override fun dispatch(onSuccess: Callback2<S>?, onFailure: Callback2<F>?) {
        onSuccess?.onResult(value)
    }
}
