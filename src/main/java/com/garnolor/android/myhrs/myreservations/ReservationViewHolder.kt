/*
 * Looks up, once per row view, every view that ReservationItemBinder writes. Each reference is
 * nullable, so the same holder works with layouts that lack some of these ids. The binder checks
 * each one before use. The category view, if present, gets its type in init before any binding.
 */
package com.garnolor.android.myhrs.myreservations

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolor.android.common.widget.CategoryView
import com.garnolor.enterprise.R

class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Row-level views follow: the hotel category and favourite marker.
     */
    val messageText: TextView? = itemView.findViewById<TextView>(R.id.text)

    val categoryView: CategoryView? = itemView.findViewById<CategoryView>(R.id.category_view)
    val favouriteIcon: ImageView? = itemView.findViewById<ImageView>(R.id.favourite_icon)

    val hotelImage: ImageView? = itemView.findViewById<ImageView>(R.id.hotel_image_view)
    val hotelTitle: TextView? = itemView.findViewById<TextView>(R.id.hotel_title_textview)
    val hotelLocation: TextView? = itemView.findViewById<TextView>(R.id.hotel_location_textview)
    val hotelLocationLine2: TextView? = itemView.findViewById<TextView>(R.id.hotel_location_textview_line_2)
    val reservationDates: TextView? = itemView.findViewById<TextView>(R.id.hotel_reservation_dates_textview)

    /**
     * Optional lines and the two status labels follow; ReservationItemBinder.bindStatus shows at
     * most one of the status labels.
     */
    val checkInTime: TextView? = itemView.findViewById<TextView>(R.id.check_in_time_earliest)
    val receptionTime: TextView? = itemView.findViewById<TextView>(R.id.reception_time)
    val statusGreen: TextView? = itemView.findViewById<TextView>(R.id.hotel_reservation_status_green_textview)
    val statusRed: TextView? = itemView.findViewById<TextView>(R.id.hotel_reservation_status_red_textview)

    val overflowButton: View? = itemView.findViewById<View>(R.id.overflow)
    val timeLeft: TextView? = itemView.findViewById<TextView>(R.id.time_left)
    val triangle: View? = itemView.findViewById<View>(R.id.triangle)

    val conichiLabelContainer: View? = itemView.findViewById<View>(R.id.conichi_hotel_label_container)

    init {
        // Runs once when the holder is created, not on each bind, so the type stays fixed for the
        // holder's whole life.
        categoryView?.setType(2)
    }
}
