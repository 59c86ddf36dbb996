/*
 * Converts an exact constant name to HotelListScreenType; valueOf throws otherwise.
 */
package com.garnolor.android.common.tracking.gtm

object HotelListTypeParser {

    fun parseHotelListType(typeString: String): HotelListScreenType {
        return HotelListScreenType.valueOf(typeString)
    }
}
