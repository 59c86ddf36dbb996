/*
 * Adapts an androidx Consumer into a Kotlin function that forwards each value to accept.
 */
@file:JvmName("TransformationKt")

package com.garnolor.android.common.util

import androidx.core.util.Consumer

fun <T : Any?> asUnitFunction(function: Consumer<T>): (T) -> Unit {
    return { x -> function.accept(x) }
}
