/*
 * Serializable hotel address whose toString gives two lines: the street, then the postal code
 * followed by city and district joined by SearchResultTextJoiner.joinNonEmpty.
 */
package com.garnolor.android.common.maps

import com.garnolor.android.common.searchresult.util.SearchResultTextJoiner
import java.io.Serializable

open class HotelAddressItem(val street: String?, val postalCode: String?,
                       val city: String?, private val district: String?) : Serializable {

    override fun toString(): String {
        return "$street\n$postalCode ${SearchResultTextJoiner.joinNonEmpty(city, district)}"
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
