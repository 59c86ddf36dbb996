package com.garnolor.android.common.tracking.gtm;

/**
 * Where the hotel list was opened from.
 */
public enum HotelListScreenOrigin {
    UNSPECIFIED,
    DEALS,
    SHORTCUT_TO_HOTEL_LIST
}
