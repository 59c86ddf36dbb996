/*
 * Serializable base for destination choices carrying a mutable integer selection type, with
 * null-tolerant static helpers for Java callers.
 */
package com.garnolor.android.common.model.autocompletion

import java.io.Serializable

abstract class DestinationItem : Serializable {

    var locationSelectionType = 0

    abstract fun getDisplayName(): String?

    companion object {
        private const val serialVersionUID: Long = 5225193399164420137

        // A null item reports 2 instead of the field's default of 0.
        @JvmStatic
        fun getLocationSelectionType(item: DestinationItem?): Int = item?.locationSelectionType ?: 2

        @JvmStatic
        fun applyMatchmakerInfo(item: DestinationItem?, type: Int) {
            item?.locationSelectionType = type
        }

        // Only an AutoCompletionResult whose category is exactly FPOI maps to "Company locations";
        // any other item, any other category or null yields an empty string.
        @JvmStatic
        fun getLocationSelectionCategory(destinationItem: DestinationItem?): String =
                when (val item = destinationItem) {
                    is AutoCompletionResult -> when (item.category) {
                        "FPOI" -> "Company locations"
                        else -> ""
                    }
                    else -> ""
                }
    }
}
