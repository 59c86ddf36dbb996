/*
 * Location suggestion from autocompletion whose display text is locationName; toString gives an
 * empty string when that is null. Unlike the hotel variant, coordinates default to null, and
 * several fields are mutable.
 */
package com.garnolor.android.common.model.autocompletion

data class AutoCompletionLocation(
        var locationId: Int? = null,
        var locationName: String? = null,
        val identifier: String? = null,
        val poiType: Int? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        var poiId: Int? = null,
        val language: String? = null,
        var iso3Country: String? = null,
        override var category: String? = null,
        override val score: Int? = null
) : AutoCompletionResult() {

    override fun getDisplayName(): String? {
        return locationName
    }

    override fun toString(): String = getDisplayName() ?: ""
}
