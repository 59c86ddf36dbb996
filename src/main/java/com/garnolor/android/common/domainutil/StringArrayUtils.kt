/*
 * Top-level helpers for searching and filtering string arrays that may be null.
 */
@file:JvmName("StringArrayUtils")

package com.garnolor.android.common.domainutil

fun containsString(input: Array<String>?, value: String): Boolean {
    return input != null && input.any { value == it }
}

/**
 * The result is a Set, so duplicate entries in input collapse to one.
 */
fun removeStrings(input: Array<String>?, vararg elementsToRemove: String): Set<String>? {
    return input?.subtract(elementsToRemove.toSet())
}
