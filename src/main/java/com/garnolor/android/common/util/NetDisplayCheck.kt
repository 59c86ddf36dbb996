package com.garnolor.android.common.util

import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.corporate.util.getHotelSearchConfiguration
import com.garnolor.android.common.util.country.CountryListCheck
import com.garnolor.android.common.util.country.CountryNames

/**
 * Class is intended to check the actual user state: 'logged in?' and the app requirements: 'check net display?' to decide,
 * if the net rates for a specific country is valid to display.
 */
class NetDisplayCheck(private val corporateDataProvider: CorporateManager, private val countryListCheck: CountryListCheck) {

    /** Returns whether net rates may be displayed for the given country. */
    fun isCountryAllowed(currencyCode: String?): Boolean {
        // In all other cases the user is not a corp user or the corp user has no net rate countries set
        if (corporateDataProvider.isLoggedIn()) {
            // Net display needs a logged-in user and a search configuration; a missing
            // configuration falls through to false.
            corporateDataProvider.getHotelSearchConfiguration()?.run {
                val countryName = CountryNames.getCountryName(currencyCode, false)
                // The list comes from netRatesCountriesForMobile; CountryListCheck handles the
                // "ALL" entry and "-" exclusions.
                return countryListCheck.isCountryInList(netRatesCountriesForMobile, countryName)
            }
        }

        return false
    }
}
