/*
 * Puts ratings whose ratingTextLanguageIso3 equals userLanguage, ignoring case, ahead of all
 * others; two matching or two non-matching ratings compare as 0, so a stable sort keeps their
 * earlier order.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import com.garnolor.android.common.model.ratings.HotelUserRating

import java.util.Comparator

class LanguageComparator(val userLanguage: String) : Comparator<HotelUserRating> {
    override fun compare(lhs: HotelUserRating, rhs: HotelUserRating): Int {
        return if (userLanguage.equals(lhs.ratingTextLanguageIso3, true) &&
            !userLanguage.equals(rhs.ratingTextLanguageIso3, true)) -1
        else if (!userLanguage.equals(lhs.ratingTextLanguageIso3, true) &&
            userLanguage.equals(rhs.ratingTextLanguageIso3, true)) 1
        else 0
    }
}
