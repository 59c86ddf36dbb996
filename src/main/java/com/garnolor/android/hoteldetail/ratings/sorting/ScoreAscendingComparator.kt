/*
 * Orders ratings by averageRating from lowest to highest; equal scores compare as 0, leaving ties
 * to earlier stable sorts.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import com.garnolor.android.common.model.ratings.HotelUserRating

import java.util.Comparator

class ScoreAscendingComparator : Comparator<HotelUserRating> {
    override fun compare(lhs: HotelUserRating, rhs: HotelUserRating): Int {
        return lhs.averageRating.compareTo(rhs.averageRating)
    }
}
