/*
 * Filters by clean and safe inspection. A hotel passes when neither option is selected, or when
 * its cleanAndSafeStatus is active and its type equals the string of a selected option.
 */
package com.garnolor.android.searchresult.filters

import com.garnolor.android.common.searchresult.SearchResultHotelModel

data class CleanAndSafeInspectionFilter(val selfInspectionActive: Boolean = false, val expertInspectionActive: Boolean = false) :
    ResultFilter {
    override fun isActive(): Boolean = selfInspectionActive || expertInspectionActive

    override fun matches(searchResultHotelModel: SearchResultHotelModel): Boolean {
        return !isActive() || matchesInspection(searchResultHotelModel)
    }

    /**
     * With both options selected, either type is enough; a missing or inactive status fails. This
     * check ignores isActive, so it returns false when both flags are false.
     */
    fun matchesInspection(model: SearchResultHotelModel): Boolean {
        model.cleanAndSafeStatus?.let {
            if (it.active) {
                if (selfInspectionActive && "cleansafe_self_inspection" == it.type) {
                    return true
                }
                if (expertInspectionActive && "cleansafe_expert_inspection" == it.type) {
                    return true
                }
            }
        }
        return false
    }
}
