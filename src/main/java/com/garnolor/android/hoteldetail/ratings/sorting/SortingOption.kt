/*
 * Pairs a string resource shown in the sort spinner with the sort type it selects.
 */
package com.garnolor.android.hoteldetail.ratings.sorting

data class SortingOption(val nameResourceId: Int, val sortType: RatingSortType)
