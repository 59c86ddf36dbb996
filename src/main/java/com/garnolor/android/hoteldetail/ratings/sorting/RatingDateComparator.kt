/*
 * Orders ratings newest first by comparing rhs against lhs; ratings without a ratingDate go last,
 * and two undated ratings compare equal.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import com.garnolor.android.common.model.ratings.HotelUserRating

import java.util.Comparator

class RatingDateComparator : Comparator<HotelUserRating> {
    override fun compare(lhs: HotelUserRating, rhs: HotelUserRating): Int {
        return if (lhs.ratingDate == null && rhs.ratingDate == null) 0
        else if (lhs.ratingDate == null) 1
        else if (rhs.ratingDate == null) -1
        else rhs.ratingDate!!.compareTo(lhs.ratingDate)
    }
}
