/*
 * Holds the log tag built from BookingOverRateCapPresentationModel, used when spinner reasons are
 * dropped.
 */
package com.garnolor.android.reservationmask.corporate.bookingoverratecap

import com.garnolor.android.common.util.ClassTagUtil

object BookingOverRateCapTag {
    val tag: String = ClassTagUtil.getClassTag(BookingOverRateCapPresentationModel::class)
}
