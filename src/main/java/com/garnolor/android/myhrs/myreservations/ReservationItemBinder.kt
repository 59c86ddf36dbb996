/*
 * Fills one reservation row held in a ReservationViewHolder from a BasicReservation.
 * bindReservation is the entry point: it sets the hotel, image, location, dates, check-in and
 * reception text, status labels and time-left badge, then attaches the overflow menu and row click
 * listeners that route to ReservationActions. Every view reference may be null, so each write is
 * guarded and rows from layouts without some views still bind. Text comes from the application
 * Context, which this binder holds for its whole life.
 */
package com.garnolor.android.myhrs.myreservations

import android.content.Context
import android.view.View
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.domainutil.OpeningHours
import com.garnolor.android.common.model.reservation.BasicReservation
import com.garnolor.android.common.util.CalendarWrapper
import com.garnolor.android.common.util.ClickListenerUtils
import com.garnolor.android.common.util.CommonUtils
import com.garnolor.android.common.util.ImageLoader
import com.garnolor.android.common.util.ViewUtils
import com.garnolor.android.common.widget.CenterFitDrawable
import com.garnolor.enterprise.R
import java.util.Date

class ReservationItemBinder(val appContext: Context) {

    fun bindLocation(reservation: BasicReservation, viewHolder: ReservationViewHolder) {
        // The suffix is appended after " - ", so a city "Berlin" with suffix "Mitte" reads "Berlin
        // - Mitte".
        var hotelCity: String? = reservation.hotelCity

        if (!reservation.hotelLocationSuffix.isNullOrEmpty()) {
            hotelCity = "$hotelCity - " + reservation.hotelLocationSuffix
        }

        viewHolder.hotelLocation?.text = hotelCity
        val line2: CharSequence? = reservation.hotelAddressLine2

        // The second address line is hidden when it is null or empty and shown otherwise. Both
        // branches set the visibility, so a recycled row never keeps a stale state.
        if (line2 == null || line2.isEmpty()) {
            viewHolder.hotelLocationLine2?.visibility = View.GONE
        } else {
            viewHolder.hotelLocationLine2?.visibility = View.VISIBLE
            viewHolder.hotelLocationLine2?.text = reservation.hotelAddressLine2
        }
    }

    /**
     * Two labels split the cases. "canceled" hides the green label and shows the red one.
     * "reserved" hides both. Any other value, null included, shows only the green label with the
     * translated text.
     */
    fun bindStatus(status: String?, viewHolder: ReservationViewHolder) {
        if (status == "canceled" || status == "reserved") {
            viewHolder.statusGreen?.visibility = View.GONE
        } else {
            viewHolder.statusGreen?.text = translateStatus(status)
            viewHolder.statusGreen?.visibility = View.VISIBLE
        }
        if (status == "canceled") {
            viewHolder.statusRed?.text = translateStatus(status)
            viewHolder.statusRed?.visibility = View.VISIBLE
        } else {
            viewHolder.statusRed?.visibility = View.GONE
        }
    }

    fun bindReservation(viewHolder: ReservationViewHolder, reservation: BasicReservation, actions: ReservationActions?) {
        // Every field is set on each bind, because recycled holders still carry the previous
        // reservation's values.
        ViewUtils.setVisible(viewHolder.favouriteIcon, reservation.isFavourite)
        viewHolder.hotelTitle?.text = reservation.hotelName
        viewHolder.categoryView?.setCategory(reservation.hotelCategory)
        ImageLoader.newRequestBuilder()
            .with(appContext)
            .load(reservation.hotelImageUrl)
            .setTransformation(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(viewHolder.hotelImage)
            .setPlaceholder(CenterFitDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(appContext, R.drawable.placeholder_image)))
            .show()
        bindLocation(reservation, viewHolder)
        val dateStr = formatDate(reservation.arrivalDate) + " - " + formatDate(reservation.departureDate)
        viewHolder.reservationDates?.text = dateStr

        // This null check lets the val be used directly in both branches below.
        if (viewHolder.checkInTime != null) {
            // Check-in text appears only for upcoming reservations with a non-empty check-in time
            // (see hasCheckInTime). Otherwise the view is hidden.
            if (hasCheckInTime(reservation)) {
                val checkInTimeStr = appContext.getString(R.string.Hotel_Detail_Information_Service_Check_In) + ": " +
                    OpeningHours.formatTime(reservation.checkInTime, appContext)
                viewHolder.checkInTime.visibility = View.VISIBLE
                viewHolder.checkInTime.text = checkInTimeStr
            } else {
                viewHolder.checkInTime.visibility = View.GONE
            }
        }

        if (viewHolder.receptionTime != null) {
            // The reception line is hidden when the formatted opening hours are null or empty, so
            // no bare label is shown.
            val receptionTimeText: CharSequence? = OpeningHours.getOpeningHoursText(appContext, reservation.receptionHours)
            if (receptionTimeText == null || receptionTimeText.isEmpty()) {
                viewHolder.receptionTime.visibility = View.GONE
            } else {
                val receptionTimeStr = appContext.getString(R.string.Hotel_Detail_Reception) + ": " + receptionTimeText
                viewHolder.receptionTime.visibility = View.VISIBLE
                viewHolder.receptionTime.text = receptionTimeStr
            }
        }
        // The label container is shown only when conichiId is non-null and not empty.
        ViewUtils.setVisible(viewHolder.conichiLabelContainer, reservation.conichiId?.isNotEmpty() == true)
        bindStatus(reservation.reservationStatus, viewHolder)

        // The countdown and its triangle appear only for upcoming reservations that are not
        // canceled, and both are shown or hidden together.
        if (reservation.reservationStatus != "canceled" && reservation.isUpcoming) {
            viewHolder.timeLeft?.visibility = View.VISIBLE
            viewHolder.triangle?.visibility = View.VISIBLE
            viewHolder.timeLeft?.text = describeTimeLeft(reservation)
        } else {
            viewHolder.timeLeft?.visibility = View.GONE
            viewHolder.triangle?.visibility = View.GONE
        }
        // Both listeners are wrapped by ClickListenerUtils.toSingleClickListener. When actions is
        // null, the row click does nothing.
        viewHolder.overflowButton?.setOnClickListener(
            ClickListenerUtils.toSingleClickListener(ReservationOverflowMenu(actions, reservation, appContext)))
        viewHolder.itemView.setOnClickListener(
            ClickListenerUtils.toSingleClickListener(onReservationClick(actions, reservation)))
    }

    /**
     * Both dates of a row go through HotelUtils.parseDateOrNow before formatting, and the two
     * results are joined with " - ".
     */
    fun formatDate(dateStr: String?): String =
        HotelUtils.formatShortYearWeekday(appContext, HotelUtils.parseDateOrNow(dateStr))

    /**
     * Returns null for "reserved", which bindStatus never passes in, since it hides both labels
     * for that status.
     */
    fun translateStatus(statusStr: String?): String? =
        if (statusStr != "reserved") HotelUtils.getReservationStatusText(appContext, statusStr) else null

    /**
     * Counts the days from now to arrival with CalendarWrapper.daysBetween. A result of 0 or less
     * picks the "today" string. For example, 3 selects the plural form for 3 and fills in 3.
     */
    fun describeTimeLeft(reservation: BasicReservation): String {
        val now: Date = Date()
        val checkinDate: Date = HotelUtils.parseIsoDateTime(reservation.arrivalDate)
        val daysLeft: Int = CalendarWrapper.daysBetween(now, checkinDate).toInt()
        return if (daysLeft <= 0) {
            appContext.getString(R.string.my_reservation_time_left_today)
        } else {
            appContext.resources.getQuantityString(R.plurals.my_reservation_time_left, daysLeft, daysLeft)
        }
    }

    /**
     * Requires both an upcoming reservation and non-empty check-in text, so past stays never show
     * a check-in line.
     */
    fun hasCheckInTime(reservation: BasicReservation): Boolean =
        reservation.isUpcoming && !CommonUtils.isEmptyText(reservation.checkInTime)

    companion object {
        // A shared factory for the row click listener. The listener passes the reservation to
        // openReservationInfo when actions are present.
        private fun onReservationClick(actions: ReservationActions?, reservation: BasicReservation): View.OnClickListener =
            View.OnClickListener { actions?.openReservationInfo(reservation) }
    }
}
