/*
 * Resolves breadcrumb paths of child indices against the location tree whose root
 * corporateDataProvider.getLocations() supplies.
 */
package com.garnolor.android.search.companylocations

import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.corporate.dao.CorporateLocations
import java.util.ArrayDeque

class CompanyLocationsTreeHelper(
        private val corporateDataProvider: CorporateManager) {

    // Walks down the location tree along the given child positions; consumes the deque.
    fun findLocation(positions: ArrayDeque<Int>): CorporateLocations? {
        var currParent: CorporateLocations? = corporateDataProvider.getLocations()
        while (positions.isNotEmpty() && currParent != null) {
            val currPosition = positions.poll()
            // An index past the end of children, or a node without children, ends the walk with
            // null; [1, 3] goes from the root to children[1], then to that node's children[3].
            currParent = if (currPosition < (currParent.children?.size ?: 0)) {
                currParent.children?.get(currPosition)

            } else {
                null
            }
        }
        return currParent
    }

    fun getChildLocations(
            positionsBreadCrumbs: ArrayDeque<Int>?): ArrayList<CorporateLocations>? {
        // A null or empty path yields the root's children, which form the top level.
        return if (positionsBreadCrumbs.isNullOrEmpty()) {
            corporateDataProvider.getLocations()
                    ?.children
        } else {
            // A copy is passed because findLocation empties its deque, which leaves the caller's
            // breadcrumbs intact.
            findLocation(ArrayDeque(positionsBreadCrumbs))
                    ?.children
        }
    }

}
