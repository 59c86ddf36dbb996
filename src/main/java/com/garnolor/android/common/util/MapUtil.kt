package com.garnolor.android.common.util

/**
 * Utility to find a key by a certain value contained in a map.
 */
object MapUtil {
    // It is up to the caller to specify a unique value.
    @JvmStatic
    fun <T, E : Any?> findKeyByValue(map: Map<T, E>, value: E?): T? {
        var result: T? = null

        for (entry in map.entries) {
            // Null values never match, so searching for null returns null; with duplicate values
            // the first entry in iteration order wins.
            if (entry.value != null && entry.value == value) {
                result = entry.key

                break
            }
        }

        return result
    }
}
