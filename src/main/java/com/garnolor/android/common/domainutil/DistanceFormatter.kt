package com.garnolor.android.common.domainutil

import com.garnolor.android.common.prefs.AppPreferences
import java.text.DecimalFormat

open class DistanceFormatter(private val preferencesImpl: AppPreferences) {

    /**
     * Formats a distance using the user preference
     *
     * @param distance distance in meters
     * @return the input distance value formatted in metric or imperial units according to the user preference.
     */
    fun format(distance: Int): String {
        // km and mi values get at most one decimal with half-even rounding, e.g. 1250 m -> "1.2
        // km"; with withDecimals false, 1500 m -> "2 km".
        return formatDistanceWithDecimals(distance)
    }

    fun formatDistanceWithDecimals(distance: Int, withDecimals: Boolean = true): String {
        if (distance >= 0) {
            return if (isMiles) {
                    // 1 m = 3.28084 ft; under 5280 ft (one mile) the feet are truncated, e.g. 1000
                    // m -> "3280 ft".
                    val distanceInFt = distance * 3.28084 //Possible ft values
                if (distanceInFt < 5280) distanceInFt.toInt().toString() + " ft" else createDecimalFormat(withDecimals).format(distanceInFt / 5280) + " mi"
            } else {
                if (distance < 1000) {
                    distance.toString() + " m"
                } else {
                    createDecimalFormat(withDecimals).format(distance / 1000.0) + " km"
                }
            }
        }
        // Negative distances yield an empty string.
        return ""
    }


    /**
     * Round the distance
     * Eg: when preference is not set to miles
     * 7.561 -> 7
     * 5468.8 -> 5468
     * 0.549 -> 0,5
     *
     * @param distance distance to round using the user preference
     */
    fun roundDistance(distance: Double): Double {
        var value = distance
        val unit = preferencesImpl.distanceUnit
        if ("miles" == unit) {
            // For miles the cut is made on the mile value and converted back, e.g. 5.0 -> 3.107 mi
            // -> 3 -> 4.827.
            value = kmToMiles(value)
        }
        // This truncates rather than rounds. Below 1 it keeps one decimal (0.549 -> 0.5),
        // otherwise only the whole part (7.561 -> 7).
        value = if (value < 1) (value * 10).toInt() / 10.0 else value.toInt().toDouble()
        if ("miles" == unit) {
            value = milesToKm(value)
        }
        return value
    }

    fun kmToMiles(km: Double) = km / 1.609

    fun milesToKm(miles: Double) = miles * 1.609

    fun milesToMeters(miles: Double) = miles * 1.609 * 1000

    private fun createDecimalFormat(withDecimal: Boolean): DecimalFormat {
        // Separators follow the default locale, so output may read "1,2 km".
        return if (withDecimal) DecimalFormat("#.#") else DecimalFormat("#")
    }

    val isMiles: Boolean
        get() = "miles" == preferencesImpl.distanceUnit
}
