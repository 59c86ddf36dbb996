@file:JvmName("DateFormatter")

package com.garnolor.android.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats a calendar instance with a given date format.
 *
 * @param dateFormat Pattern for the date.
 * @return A string with a formatted date.
 */
fun Calendar.formatWithPattern(dateFormat: String): String =
    SimpleDateFormat(dateFormat, Locale.US).format(timeInMillis)
