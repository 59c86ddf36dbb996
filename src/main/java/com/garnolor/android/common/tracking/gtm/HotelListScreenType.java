package com.garnolor.android.common.tracking.gtm;

/**
 * Which variant of the hotel list the search produced.
 */
public enum HotelListScreenType {
    UNSPECIFIED,
    HOTEL_LIST_FILTERS_REMOVED,
    HOTEL_LIST_RADIUS_EXPANDED,
    COMBINED_FILTERS_REMOVED_AND_EXTENDED,
    COMBINED_FILTERS_REMOVED_AND_FALLBACK,
    HOTEL_LIST_FALLBACK,
    HOTEL_LIST_EXTENDED
}
