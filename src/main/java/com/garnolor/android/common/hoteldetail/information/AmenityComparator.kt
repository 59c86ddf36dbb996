/*
 * Sorts FreeService items by where their key first appears in the code lists from
 * FreeServiceCodes.buildFreeServices, so earlier codes sort first.
 */
package com.garnolor.android.common.hoteldetail.information

import com.garnolor.android.common.model.hoteldetail.FreeService

/**
 * Comparator for sorting amenities.
 */
class AmenityComparator : Comparator<FreeService> {

    private val amenities = FreeServiceCodes.buildFreeServices()

    override fun compare(left: FreeService, right: FreeService): Int {
        amenities.forEach { amenity ->
            amenity.codes.forEach {
                if(left.key == it) {
                    return if(right.key == it) 0 else -1
                } else if(right.key == it) {
                    return 1
                }
            }
        }
        // Reached only when neither key is listed; such keys sort after every listed key through
        // the branches above.
        return 0
    }
}
