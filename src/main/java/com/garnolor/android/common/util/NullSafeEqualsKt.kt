package com.garnolor.android.common.util

/**
 * Utility function that compares both [first] and [second] values for null. If they are both null, return true.
 * If both non-null, it compares them with [equals] function.
 * If one is null and another not, or [equals] condition is not satisfied, returns false
 */
fun <F : Any, S : Any> nullSafeEquals(first: F?, second: S?, equals: (F, S) -> Boolean): Boolean {
    return when {
        first == null && second == null -> true
        // Exactly one side is null here, so equals only ever gets two non-null values.
        first == null || second == null -> false
        else -> equals(first, second)
    }
}
