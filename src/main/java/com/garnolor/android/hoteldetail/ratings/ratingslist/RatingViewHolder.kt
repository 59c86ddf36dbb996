/*
 * Binds a HotelUserRating to a RatingView row and forwards clicks on the row to an optional
 * callback, passing that rating.
 */
package com.garnolor.android.hoteldetail.ratings.ratingslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnolor.android.common.model.ratings.HotelUserRating

class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * If the item view is not a RatingView, this stays null and bind does nothing.
     */
    private var ratingView: RatingView? = itemView as? RatingView

    fun bind(item: HotelUserRating, onRatingClick: ((HotelUserRating) -> Unit)?) {
        ratingView?.setup(item)
        ratingView?.setOnClickListener { onRatingClick?.invoke(item) }
    }
}
