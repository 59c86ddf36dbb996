/*
 * Keeps the reservation item and the ticket of the single reservation information request across
 * activity recreation. Sending a request stores the ticket that the base class returns, and the
 * status and exception lookups ask the base class about that ticket.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelReservationInformationRequest;

public class ReservationInformationWorkerFragment extends WebserviceWorkerFragment {
    /**
     * Stays -1 until the first request is sent; status and exception are then looked up for that
     * value.
     */
    private long reservationRequestTicket = -1;
    private ReservationItem reservationItem;

    public ReservationInformationWorkerFragment() {
        super();
    }

    public WebserviceWorkerFragment.RequestStatus getReservationInformationRequestStatus() {
        return getStatus(reservationRequestTicket);
    }

    public void sendReservationInformationRequest(final String processKey, final String processPW) {
        HRSHotelReservationInformationRequest reservationHotelInformationRequest = new HRSHotelReservationInformationRequest();
        reservationHotelInformationRequest.setReservationProcessKey(processKey);
        reservationHotelInformationRequest.setReservationProcessPassword(processPW);

        // A new request replaces the ticket, so status and exception calls then refer only to the
        // latest request.
        reservationRequestTicket = addRequest(reservationHotelInformationRequest);
    }

    public HRSException getReservationInformationException() {
        return getException(reservationRequestTicket);
    }

    public ReservationItem getReservationItem() {
        return reservationItem;
    }

    public void setReservationItem(final ReservationItem reservationItem) {
        // The activity stores null here when its loader finds nothing, which leads
        // loadReservationIfNeeded to send a request.
        this.reservationItem = reservationItem;
    }
}
