/*
 * Holds the sorting header row of the ratings list: bind first hands the spinner its adapter, the
 * current sort type and the selection listener, then fills the header from the summaries for the
 * category.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.garnolor.android.common.model.ratings.RatingsSummary
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortType
import com.garnolor.android.hoteldetail.ratings.sorting.SortingOptionAdapter

class RatingsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the item view is not a RatingsHeaderView, and then bind does nothing.
     */
    var headerView: RatingsHeaderView? = itemView as? RatingsHeaderView

    fun bind(ratingsList: List<RatingsSummary>,
             ratingCategory: String,
             sortingAdapter: SortingOptionAdapter,
             sortType: RatingSortType?,
             itemSelectedListener: AdapterView.OnItemSelectedListener) {
        headerView?.setupSortingSpinner(sortingAdapter, sortType, itemSelectedListener)
        headerView?.setup(ratingsList, ratingCategory)
    }
}
