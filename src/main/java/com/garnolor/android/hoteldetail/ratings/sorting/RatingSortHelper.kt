/*
 * Turns a chosen sort type into a tracking click bundle and into a sorted copy of the user
 * ratings. sortRatings chains three sorts built from this package's comparators, so each sort type
 * sets the main key while the other two comparators break ties.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

import android.os.Bundle

import com.garnolor.android.common.model.ratings.HotelUserRating
import com.garnolor.android.common.tracking.HotelTrackingHelper

class RatingSortHelper {

    /**
     * Each sort type maps to a fixed index from 1 to 4 and a label under "Ratings Sorting" on a
     * fresh Bundle; the when covers every RatingSortType, so a new type must be added here.
     */
    fun createClickBundle(sortType: RatingSortType): Bundle {
        return when (sortType) {
            RatingSortType.BY_LANGUAGE -> HotelTrackingHelper.withClickInfo(Bundle(), "Ratings Sorting", 1, "My Language")
            RatingSortType.BY_DATE -> HotelTrackingHelper.withClickInfo(Bundle(), "Ratings Sorting", 2, "Latest Evaluation")
            RatingSortType.BY_HIGHEST -> HotelTrackingHelper.withClickInfo(Bundle(), "Ratings Sorting", 3, "Highest Rating")
            RatingSortType.BY_LOWEST -> HotelTrackingHelper.withClickInfo(Bundle(), "Ratings Sorting", 4, "Lowest Rating")
        }
    }

    // Stable sorts applied in sequence: the last comparator decides first, earlier ones break ties
    fun sortRatings(sortType: RatingSortType, userRatings: List<HotelUserRating>, userLanguage: String): List<HotelUserRating> {
        // sortedWith returns new lists and leaves userRatings untouched. Example for BY_DATE: two
        // ratings on the same date, scores 4 and 5, only the 4 in the user's language; the 4 comes
        // first because language breaks date ties before score does. BY_LOWEST and BY_HIGHEST keep
        // language, then date, as tie-breakers.
        return when (sortType) {
            RatingSortType.BY_LANGUAGE -> userRatings.sortedWith(ScoreDescendingComparator()).sortedWith(RatingDateComparator()).sortedWith(LanguageComparator(userLanguage))
            RatingSortType.BY_DATE -> userRatings.sortedWith(ScoreDescendingComparator()).sortedWith(LanguageComparator(userLanguage)).sortedWith(RatingDateComparator())
            RatingSortType.BY_HIGHEST -> userRatings.sortedWith(RatingDateComparator()).sortedWith(LanguageComparator(userLanguage)).sortedWith(ScoreDescendingComparator())
            RatingSortType.BY_LOWEST -> userRatings.sortedWith(RatingDateComparator()).sortedWith(LanguageComparator(userLanguage)).sortedWith(ScoreAscendingComparator())
        }
    }
}
