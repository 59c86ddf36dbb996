/*
 * Filters by free search text, and is inactive when the text is null or blank. A hotel matches
 * when the trimmed text contains its hotel key (only if matchHotelIdEnabled), or when its name or
 * chain contains the text.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.modulehelpers.ModuleHelpers
import com.garnolor.android.common.searchresult.SearchResultHotelModel
import com.garnolor.android.common.util.BooleanUtils

data class HotelChainFilter(val hotelChain: String? = null) : ResultFilter {
    override fun isActive(): Boolean {
        return hotelChain.isNullOrBlank().not()
    }

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        hotelChain?.let {
            val trimmedHotelChain = it.trim()
            // the search text may also contain the hotel id
            if (ModuleHelpers.matchHotelIdEnabled && (trimmedHotelChain.isNotEmpty())) {
                // The check is that the text contains the key, so text "123456 Berlin" matches
                // hotel key "123456".
                if (!searchResultHotelModel.hotelKey.isNullOrEmpty() && trimmedHotelChain.contains(searchResultHotelModel.hotelKey ?: "")) {
                    return true
                }
            }
            if (trimmedHotelChain.isNotEmpty()) {
                // The comparison ignores case, so "hilton" matches the name "Hilton Garden Inn".
                var result = BooleanUtils.isTrue(searchResultHotelModel.hotelName?.contains(trimmedHotelChain, true))
                if (!result) {
                    result = BooleanUtils.isTrue(searchResultHotelModel.hotelChain?.contains(trimmedHotelChain, true))
                }
                if (!result) {
                    return false
                }
            }
        }
        return true
    }

}
