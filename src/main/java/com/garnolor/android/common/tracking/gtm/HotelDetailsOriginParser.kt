/*
 * Converts an exact enum constant name to HotelDetailsScreenOrigin; valueOf throws for anything
 * else.
 */
package com.garnolor.android.common.tracking.gtm

object HotelDetailsOriginParser {

    fun parseHotelDetailsOrigin(originString: String): HotelDetailsScreenOrigin {
        return HotelDetailsScreenOrigin.valueOf(originString)
    }
}
