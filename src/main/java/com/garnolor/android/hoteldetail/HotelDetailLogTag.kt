/*
 * Shared log tag for hotel detail code, derived from the HotelDetailBookingLauncher class.
 */
package com.garnolor.android.hoteldetail

import com.garnolor.android.common.util.ClassTagUtil

object HotelDetailLogTag {
    val tag = ClassTagUtil.getClassTag(HotelDetailBookingLauncher::class)
}
