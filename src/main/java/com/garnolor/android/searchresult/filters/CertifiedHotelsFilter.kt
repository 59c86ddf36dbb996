/*
 * When enabled, keeps only hotels whose greenStayStatus exists and is active; when disabled, every
 * hotel matches.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

class CertifiedHotelsFilter(val enabled: Boolean) : ResultFilter{
    override fun isActive(): Boolean = enabled

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        return !isActive() || searchResultHotelModel.greenStayStatus?.active == true
    }
}
