/*
 * Drives a ratings RecyclerView where position 0 is a summary row, position 1 a header row with
 * the sort spinner, and every later position one user rating. getItemViewType maps each position
 * to one of three view types, onCreateViewHolder builds a full-width view and holder for that
 * type, and onBindViewHolder picks what to bind by holder class. The header's spinner reports
 * choices through SortingSelectionListener, which writes the adapter's sortType and forwards the
 * choice to sortingListener.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.garnolor.android.common.model.ratings.HotelUserRating
import com.garnolor.android.common.model.ratings.RatingsSummary
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortType
import com.garnolor.android.hoteldetail.ratings.sorting.RatingSortingListener
import com.garnolor.android.hoteldetail.ratings.sorting.SortingOptionAdapter

class RatingsListAdapter(private val context: Context,
                         private val ratingsSummaries: List<RatingsSummary>,
                         private val ratingType: String,
                         private val summaryStyle: Int,
                         private val sortingAdapter: SortingOptionAdapter,
                         private var sortType: RatingSortType?,
                         private val sortingListener: RatingSortingListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced from outside; assigning it does not call any notify method here, so the list only
     * changes on screen when the adapter is told to refresh.
     */
    var userRatings: List<HotelUserRating> = arrayListOf()
    /**
     * Handed to every rating row on bind and may be null.
     */
    var ratingClickListener: ((HotelUserRating) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any value other than the summary and header types,
        // including TYPE_USER_RATING, yields a RatingView row.
        return when (viewType) {
            TYPE_RATINGS_SUMMARY -> {
                val view = RatingsSummaryView(context)
                view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                RatingsSummaryViewHolder(view)
            }
            TYPE_RATINGS_HEADER -> {
                val view = RatingsHeaderView(context)
                view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                RatingsHeaderViewHolder(view)
            }
            else -> {
                val view = RatingView(context)
                view.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                RatingViewHolder(view)
            }
        }
    }

    // The summary and the header rows come before the user ratings
    override fun getItemCount(): Int {
        // With no user ratings the count is 2, so the summary and header still appear.
        return 2 + userRatings.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rating rows are offset by the two fixed rows, so position 5 binds userRatings[3]; the
        // header receives a new SortingSelectionListener on every bind.
        when (holder) {
            is RatingsSummaryViewHolder -> holder.bind(ratingsSummaries, ratingType, summaryStyle)
            is RatingsHeaderViewHolder -> holder.bind(ratingsSummaries, ratingType, sortingAdapter, sortType, SortingSelectionListener())
            is RatingViewHolder -> holder.bind(userRatings[position - 2], ratingClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_RATINGS_SUMMARY
            1 -> TYPE_RATINGS_HEADER
            else -> TYPE_USER_RATING
        }
    }

    /**
     * Inner class so it can write the adapter's sortType and read its sortingAdapter.
     */
    inner class SortingSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            // The spinner position indexes the same SortingOption list the adapter was built with.
            val sortingOption = sortingAdapter.getItem(position)
            // Kept so a later rebind of the header passes the current choice back to the spinner;
            // if no option is found, sortType becomes null and BY_LANGUAGE is reported instead.
            sortType = sortingOption?.sortType
            sortingListener.onSortingSelected(sortType ?: RatingSortType.BY_LANGUAGE)
        }

        /**
         * Clearing the selection leaves sortType unchanged and tells sortingListener nothing.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * The summary and header values match positions 0 and 1 in getItemViewType.
     */
    companion object {
        const val TYPE_RATINGS_SUMMARY = 0
        const val TYPE_RATINGS_HEADER = 1
        const val TYPE_USER_RATING = 2
    }
}
