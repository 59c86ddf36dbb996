package com.garnolor.android.common.usecase

/** The name [Result2] gives its callbacks. */
typealias Callback2<S> = Callback<S>
