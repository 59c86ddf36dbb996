/*
 * When onlyMyUpgradePackage is set, keeps only hotels whose isBusinessPackagePrime() is true;
 * otherwise every hotel matches.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class MyUpgradePackageHotelsFilter(val onlyMyUpgradePackage: Boolean = false) : ResultFilter {
    override fun isActive(): Boolean = onlyMyUpgradePackage
    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean = !isActive() || searchResultHotelModel.isBusinessPackagePrime()

}
