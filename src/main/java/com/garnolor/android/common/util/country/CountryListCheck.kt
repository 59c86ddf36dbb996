/*
 * Decides whether a country is enabled by a comma-separated list that may hold ALL and
 * minus-prefixed exclusions, matched ignoring case.
 */
package com.garnolor.android.common.util.country

import java.util.Locale

class CountryListCheck() {
    fun isCountryInList(listString: String?, country: String?): Boolean {
        if (listString.isNullOrEmpty()) {
            return false
        }
        val countryList = listString.replace(" ", "").split(',')

        // Exclusion is checked before ALL, so with "ALL,-FR" and country "fr" the result is false.
        if (countryList.contains("-" + country?.uppercase(Locale.US))) {
            return false
        }

        if (countryList.isEmpty()) {
            return false
        }

        val countryIdentifiers = setOf("ALL", country?.uppercase(Locale.US))

        countryList.forEach {
            if (it.uppercase(Locale.US) in countryIdentifiers) {
                return true
            }
        }

        return false
    }
}
