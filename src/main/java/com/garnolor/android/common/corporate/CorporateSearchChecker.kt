/*
 * Decides whether corporate hotel search applies by combining the sorting preference, the login
 * requirement and the corporate hotels-on-top search flag.
 */
package com.garnolor.android.common.corporate

import com.garnolor.android.common.components.filter.isDefaultSorting
import com.garnolor.android.common.corporate.util.getHotelSearchConfiguration
import com.garnolor.android.common.prefs.AppPreferences

class CorporateSearchChecker(val prefs: AppPreferences, val corporateDataProvider: CorporateManager) {

    fun isCorporateSearchEnabled(): Boolean {
        // This is true when the stored sorting is still the default, so any sorting the user chose
        // turns corporate search off.
        val isSortingChanged = prefs.isDefaultSorting()

        val isNotLoginRequired = !corporateDataProvider.isLoginRequired()

        // A missing search configuration counts as false.
        val isCorporateHotelsOnTopEnabled = corporateDataProvider.getHotelSearchConfiguration()?.corporateHotelsOnTopSorting ?: false
        return isSortingChanged
                && isNotLoginRequired
                && isCorporateHotelsOnTopEnabled
    }
}
