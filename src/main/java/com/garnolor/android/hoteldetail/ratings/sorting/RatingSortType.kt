package com.garnolor.android.hoteldetail.ratings.sorting

/**
 * Orders of the ratings list; the spinner position is the ordinal.
 */
enum class RatingSortType {
    BY_LANGUAGE,
    BY_DATE,
    BY_HIGHEST,
    BY_LOWEST,
}
