/*
 * Converts an exact constant name to HotelListScreenOrigin; valueOf throws otherwise.
 */
package com.garnolor.android.common.tracking.gtm

object HotelListOriginParser {

    fun parseHotelListOrigin(originString: String): HotelListScreenOrigin {
        return HotelListScreenOrigin.valueOf(originString)
    }
}
