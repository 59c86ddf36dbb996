/*
 * Hotel suggestion from autocompletion whose display text, and toString, is the hotel name;
 * toString gives an empty string when the name is null. Coordinates default to NaN.
 */
package com.garnolor.android.common.model.autocompletion

data class AutoCompletionHotel(
        val hotelId: String? = null,
        val hotelName: String? = null,
        val city: String? = null,
        val country: String? = null,
        val languageIso3: String? = null,
        val latitude: Double = Double.NaN,
        val longitude: Double = Double.NaN,
        override val category: String? = null,
        override val score: Int? = null
) : AutoCompletionResult() {

    override fun getDisplayName(): String? {
        return hotelName
    }

    override fun toString(): String = getDisplayName() ?: ""
}
