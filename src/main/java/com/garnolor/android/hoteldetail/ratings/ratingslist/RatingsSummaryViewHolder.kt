/*
 * Holds the summary row and passes the summaries and category to its RatingsSummaryView, with
 * summaryStyle given as the ratingsCount argument.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garnolor.android.common.model.ratings.RatingsSummary

class RatingsSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the item view is not a RatingsSummaryView, making bind a no-op.
     */
    var summaryView: RatingsSummaryView? = itemView as? RatingsSummaryView

    fun bind(ratingsList: List<RatingsSummary>, ratingCategory: String, summaryStyle: Int) {
        summaryView?.setup(ratingsList, ratingCategory, ratingsCount = summaryStyle)
    }
}
