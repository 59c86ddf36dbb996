/*
 * Combines filters: it reports active if any filter is active, and a hotel must match every
 * filter. An empty list is inactive and matches all hotels.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class LocalFiltersComposite(val filters: List<ResultFilter> = emptyList()) {
    fun hasActiveFilters(): Boolean =
        filters.any { it.isActive() }


    fun matchesAll(searchResultHotelModel: SearchResultHotelModel): Boolean =
        filters.all { it.matches(searchResultHotelModel) }
}
