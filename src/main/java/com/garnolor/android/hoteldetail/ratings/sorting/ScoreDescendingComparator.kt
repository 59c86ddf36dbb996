/*
 * Orders ratings by averageRating from highest to lowest by comparing rhs against lhs; ties
 * compare as 0, so earlier stable sorts decide.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import com.garnolor.android.common.model.ratings.HotelUserRating

import java.util.Comparator

class ScoreDescendingComparator : Comparator<HotelUserRating> {
    override fun compare(lhs: HotelUserRating, rhs: HotelUserRating): Int {
        return rhs.averageRating.compareTo(lhs.averageRating)
    }
}
