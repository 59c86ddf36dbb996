/*
 * Adds an existing booking to a user's reservation profile through a SOAP request and reports the
 * outcome as a Status. execute reads the username and process key from the item's reservation
 * model and sends the add request through the SoapRequestManager. Only when send returns without
 * throwing does it tell the ReservationListener that the reservation changed. An HRSException from
 * either call is caught and mapped to a Status; other exceptions propagate.
 */
package com.garnolor.android.common.reservations.reservationinfo

import com.garnolor.android.common.model.myhrs.ReservationItem
import com.garnolor.android.common.myhrs.reservations.ReservationListener
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileAddReservationRequest
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager
import com.garnolor.android.common.usecase.SyncUseCase

class AddBookingToMyHrs(
        private val webserviceOperationLandscape: SoapRequestManager,
        private val myHrsReservationsManager: ReservationListener
) : SyncUseCase<ReservationItem?, AddBookingToMyHrs.Status> {

    override fun execute(reservationItem: ReservationItem?): Status {
        // A null item or a null model returns ERROR_UNKNOWN before any request is built or sent.
        if (reservationItem == null || reservationItem.reservationModel == null) return Status.ERROR_UNKNOWN

        var status: Status
        try {
            val username = reservationItem.reservationModel?.username
            val bookingId = reservationItem.reservationModel?.processKey

            // create the request object
            val request = HRSMyHRSHotelReservationProfileAddReservationRequest(
                    username,
                    bookingId
            )
            // send the request
            webserviceOperationLandscape.send(request)
            // notify about successful reservation imported
            myHrsReservationsManager.onReservationChanged(reservationItem, false)
            status = Status.SUCCESS
        } catch (e: HRSException) {
            // Code 7500 maps to ERROR_ALREADY_ADDED with no exception attached; any other
            // HRSException code yields ERROR_KNOWN carrying the caught exception.
            if (7500 == e.code) {
                status = Status.ERROR_ALREADY_ADDED
            } else {
                status = Status.ERROR_KNOWN
                status.exception = e
            }
        }

        return status
    }

    enum class Status(var exception: HRSException? = null) {
        SUCCESS(null),
        ERROR_UNKNOWN(null),
        ERROR_ALREADY_ADDED(null),
        ERROR_KNOWN(null)
    }
}
