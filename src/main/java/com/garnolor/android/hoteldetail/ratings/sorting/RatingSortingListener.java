/*
 * Callback that receives the chosen RatingSortType when a sorting is selected.
 */
package com.garnolor.android.hoteldetail.ratings.sorting;

public interface RatingSortingListener {
    void onSortingSelected(RatingSortType sortType);
}
