/*
 * Parses and checks MM/YY strings, reading the two-digit year in the current century. isValidDate
 * combines parseMonth and parseYear with a month check, a ten-year upper bound and the expiry
 * check, and toDate converts only strings that pass it. parseYear and formatMonthYear apply
 * opposite century shifts, so each undoes the other.
 */
package com.garnolor.android.common.widget.validitydate

import java.util.Calendar
import java.util.Date

object ValidityDateUtil {
    fun toDate(date: String?): Date? {
        return if (isValidDate(date)) {
            // These assertions hold because isValidDate has already required both parts.
            val month = parseMonth(date)!!
            val year = parseYear(date)!!
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based. The day is set to the first, while the time-of-day
            // fields keep the current clock values.
            calendar.set(year, month - 1, 1)
            calendar.time
        } else {
            null
        }
    }

    fun formatExpiry(inputDate: String?): String? {
        val dateParts = inputDate?.split("/")
        if (dateParts?.size == 2) {
            val month = dateParts.first().toIntOrNull()
            val year = dateParts.last().toIntOrNull()
            if (month != null && year != null) {
                // Pads both parts to two digits, e.g. "1/5" becomes "01/05". Input without exactly
                // one slash, or with non-numeric parts, gives null.
                return "%02d/%02d".format(month, year)
            }
        }
        return null
    }

    fun formatMonthYear(month: Int?, year: Int?): String? {
        return if (month != null && year != null) {
            // E.g. in 2025 the century is 2000, so (5, 2031) gives "05/31".
            val century = (Calendar.getInstance().get(Calendar.YEAR) / 100) * 100
            "%02d/%02d".format(month, year - century)
        } else {
            null
        }
    }

    fun parseMonth(inputDate: String?): Int? {
        // With no slash the whole text is the month, e.g. "12" gives 12.
        return inputDate?.split("/")?.first()?.toIntOrNull()
    }

    fun parseYear(inputDate: String?): Int? {
        val dateParts = inputDate?.split("/")
        if (dateParts?.size == 2) {
            val parsedYear = dateParts.last().toIntOrNull()
            if (parsedYear != null) {
                // E.g. "05/31" gives 2031 during this century.
                val century = (Calendar.getInstance().get(Calendar.YEAR) / 100) * 100
                return parsedYear + century
            }
        }
        return null
    }

    /**
     * @return true if the given year and month is expired, false otherwise.
     */
    fun isExpired(expirationYear: Int, expirationMonth: Int): Boolean {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 // months are 0-based

        // The current month itself is not expired: in May 2025, (2025, 5) gives false and (2025,
        // 4) gives true.
        return expirationYear < currentYear || expirationYear == currentYear && expirationMonth < currentMonth
    }

    fun isValidMonth(month: Int?): Boolean {
        return month != null && month > 0 && month <= 12
    }

    /**
     * @return true if the given date format is valid, false otherwise.
     */
    fun isValidDate(inputDate: String?): Boolean {
        val month = parseMonth(inputDate)
        val year = parseYear(inputDate)

        // The assertions are reached only after both checks have rejected null. There is no
        // separate lower year bound; isExpired rejects past dates.
        return isValidMonth(month) && isYearWithinRange(year) && !isExpired(year!!, month!!)
    }

    /**
     * @return true if the given year is within range, false otherwise.
     */
    private fun isYearWithinRange(year: Int?): Boolean {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // In 2025, years up to 2035 pass.
        val maxYear = currentYear + 10 // keep max 10 years in the future

        return year != null && year <= maxYear
    }
}
