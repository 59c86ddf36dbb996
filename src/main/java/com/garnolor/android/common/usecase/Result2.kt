/*
 * A two-way result whose dispatch routes to exactly one callback, either of which may be null.
 */
package com.garnolor.android.common.usecase

sealed class Result2<S, F> {

    abstract fun dispatch(onSuccess: Callback2<S>?, onFailure: Callback2<F>?)
}
