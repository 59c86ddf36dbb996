/*
 * Converts loosely typed Tag Manager values into the types Airship takes. Strings are cut to 255
 * characters, numbers are read from Number or from numeric text, text is URL-encoded, and dates
 * are parsed from ISO date-time or yyyy-MM-dd text. Both date paths go through parseDateWith,
 * which logs the problem and returns null for null, non-string or unparsable input. The two
 * SimpleDateFormat fields are shared by every call on one instance.
 */
package com.garnolor.android.common.airship

import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AirshipValueConverter {

    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
    val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun toLimitedString(value: Any?): String? {
        return value?.toString()?.take(255)
    }

    fun toInteger(value: Any?): Int? {
        // Number is checked first, so 3.9 becomes 3 by truncation. The text "3.9" gives null,
        // because toIntOrNull rejects it.
        return (value as? Number)?.toInt() ?: (value as? String)?.toIntOrNull()
    }

    fun toDouble(value: Any?): Double? {
        return (value as? Number)?.toDouble() ?: (value as? String)?.toDoubleOrNull()
    }

    fun parseDateOnly(value: Any?): Date? {
        // The text is parsed as midnight UTC and then moved to 12:00 UTC. Read in a local
        // calendar, that time still falls on the same day for offsets of up to 12 hours either
        // way.
        val date = parseDateWith((value as? String), dateOnlyFormat) ?: return null
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 12

        return calendar.time
    }

    fun toDateParts(value: Any?): IntArray? {
        val date = parseDateOnly(value) ?: return null
        // Reads the fields in the default time zone, which the noon anchor keeps on the parsed
        // day. Calendar months start at 0, so 1 is added.
        return Calendar.getInstance().run {
            time = date
            intArrayOf(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))
        }
    }

    fun parseIsoDateTime(value: Any?): Date? {
        return parseDateWith((value as? String), isoDateTimeFormat)
    }

    fun toUrlEncodedString(value: Any?): String? {
        if (value == null) {
            return null
        }
        var encodedString = value.toString()
        encodedString = URLEncoder.encode(encodedString, "UTF-8")
        // URLEncoder writes spaces as +, and here they become %20. A literal + was already encoded
        // as %2B, so it is left alone. The result is cut to 255 characters after encoding.
        encodedString = encodedString.replace("+", "%20")
        return encodedString.take(255)
    }

    fun parseDateWith(text: String?, format: SimpleDateFormat): Date? {
        var dateObj: Date? = null

        if (text != null) {
            try {
                dateObj = format.parse(text)
            } catch (e: ParseException) {
                Logger.logWarningThrowable(ClassTagUtil.getClassTag(this), "Couldn't parse date $text", e)
            }
        }
        return dateObj
    }
}
