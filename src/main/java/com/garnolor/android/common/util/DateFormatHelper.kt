/*
 * Formats and parses dates using the device's date format, fetched once per instance; a null
 * calendar, or a null or empty string, gives null.
 */
package com.garnolor.android.common.util

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.util.Calendar

open class DateFormatHelper(context: Context) {
    private val dateFormat = DateFormat.getDateFormat(context)

    fun format(calendar: Calendar?) = calendar?.let { dateFormat.format(it.time) }

    @Throws(ParseException::class)
    fun parse(dateString: String?) = dateString?.takeIf { it.isNotEmpty() }?.let {
        // Unparseable text throws ParseException.
        Calendar.getInstance().also { calendar ->
            calendar.time = dateFormat.parse(it)
        }
    }
}
