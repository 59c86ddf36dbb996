/*
 * Runs the user actions offered on a reservation entry: opening hotel details, sharing the hotel,
 * adding a hotel shortcut and opening the reservation information. Each action reads only fields
 * of the BasicReservation it is given and starts a screen, chooser or dialog from the held
 * Activity. The FragmentManager is used only to show the shortcut dialog. ReservationOverflowMenu
 * and ReservationItemBinder call into this class, and both accept a null instance.
 */
package com.garnolor.android.myhrs.myreservations

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garnolor.android.common.domainutil.ShareIntents
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModelBuilder
import com.garnolor.android.common.model.reservation.BasicReservation
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin
import com.garnolor.android.common.util.CalendarWrapper
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.hoteldetail.HotelDetailsNavigator
import com.garnolor.android.reservationinfo.JoloReservationInformationIntentBuilder
import com.garnolor.android.shortcut.HotelShortcutDialogFragment

class ReservationActions(val activity: Activity, val fragmentManager: FragmentManager) {

    fun openHotelDetails(reservation: BasicReservation) {
        // Builds the details model from the reservation alone. The arrival and departure ISO
        // strings are parsed with HotelUtils.parseIsoDateTime and wrapped by CalendarWrapper to
        // get the Calendar values the builder takes.
        val hotelDetails: HotelDetailsModel = HotelDetailsModelBuilder()
            .hotelKey(reservation.hotelKey)
            .hotelName(reservation.hotelName)
            .addressLine2(reservation.hotelAddressLine2)
            .city(reservation.hotelCity)
            .locationSuffix(reservation.hotelLocationSuffix)
            .checkInTime(reservation.checkInTime)
            .arrivalDate(CalendarWrapper.fromDate(HotelUtils.parseIsoDateTime(reservation.arrivalDate)).calendar)
            .departureDate(CalendarWrapper.fromDate(HotelUtils.parseIsoDateTime(reservation.departureDate)).calendar)
            .category(reservation.hotelCategory)
            .imageUrl(reservation.hotelImageUrl)
            .build()
        // The hotel key goes in both as its own argument and inside the built model. The origin is
        // tagged as booking history for tracking.
        HotelDetailsNavigator.startHotelDetails(activity, 100, reservation.hotelKey, hotelDetails, null, false,
            HotelDetailsScreenOrigin.BOOKING_HISTORY)
    }

    fun shareReservation(reservation: BasicReservation) {
        // The chooser carries only the hotel key, name and city, with no reservation key or
        // password.
        val shareIntent: Intent = ShareIntents.createHotelShareChooser(
            activity, reservation.hotelKey, reservation.hotelName, reservation.hotelCity)
        ShareIntents.launch(activity, shareIntent)
    }

    fun showShortcutDialog(reservation: BasicReservation) {
        // The dialog's simple class name is the tag both for this lookup and for showing it below,
        // so the two must stay the same.
        val existingFrag: Fragment? = fragmentManager.findFragmentByTag(HotelShortcutDialogFragment::class.java.simpleName)

        // A dialog is created only when no HotelShortcutDialogFragment is already registered under
        // that tag, so repeated taps do not stack dialogs.
        if (existingFrag !is HotelShortcutDialogFragment) {
            val dialog: HotelShortcutDialogFragment = HotelShortcutDialogFragment.newInstance(
                activity, reservation.hotelKey, reservation.hotelName, reservation.hotelImageUrl)
            dialog.show(fragmentManager, HotelShortcutDialogFragment::class.java.simpleName)
        }
    }

    fun openReservationInfo(reservation: BasicReservation) {
        // The reservation key and password are passed together with the history view-mode string.
        // setSaveInHistory(true) is set before start is called.
        JoloReservationInformationIntentBuilder(activity, reservation.reservationKey, reservation.reservationPassword,
            "extra_view_mode_history")
            .setSaveInHistory(true)
            .start(activity, true, 123)
    }
}
