/*
 * Holds an optional ISO3 language code and country variant with value-based equality and hashing,
 * and implements both Gsonable and Serializable.
 */
package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable
import java.io.Serializable

class CorporateLanguage(var iso3Language: String? = null, var variantISO3Country: String? = null) : Gsonable, Serializable {
    companion object{
        private const val serialVersionUID: Long = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorporateLanguage) return false

        // Strings compare by content, and two nulls count as equal.
        if (iso3Language != other.iso3Language) return false
        if (variantISO3Country != other.variantISO3Country) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iso3Language?.hashCode() ?: 0
        // The language hash is multiplied by 31 before the variant hash is added, so swapping the
        // two values usually changes the result.
        result = 31 * result + (variantISO3Country?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CorporateLanguage(iso3Language=$iso3Language, variantISO3Country=$variantISO3Country)"
    }
}
