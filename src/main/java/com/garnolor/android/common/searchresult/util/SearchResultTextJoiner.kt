/*
 * Joins two optional hotel descriptor texts with " - " between them, returning whichever one is
 * non-null when the other is null.
 */
package com.garnolor.android.common.searchresult.util

import android.text.TextUtils

class SearchResultTextJoiner {

    companion object {

        @JvmStatic
        fun joinNonEmpty(hotelDescriptorNameText: String?,
                 hotelDescriptorDegreeText: String?): String? {
            if (hotelDescriptorNameText == null && hotelDescriptorDegreeText == null) {
                return ""
            }
            // Only null counts as missing. "Hotel" and "4 stars" give "Hotel - 4 stars", and
            // "Hotel" with null gives "Hotel".
            if (hotelDescriptorDegreeText != null && hotelDescriptorNameText != null) {
                return TextUtils.join(" - ", arrayOf(hotelDescriptorNameText, hotelDescriptorDegreeText))
            }

            return hotelDescriptorNameText ?: hotelDescriptorDegreeText
        }
    }

}
