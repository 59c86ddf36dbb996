package com.garnolor.android.common.tracking.gtm;

/**
 * Where the hotel details screen was opened from.
 */
public enum HotelDetailsScreenOrigin {
    UNSPECIFIED,
    MAP,
    BOOKING_HISTORY,
    FAVORITES,
    SHORTCUT_TO_HOTEL_DETAILS,
    DEEPLINK
}
