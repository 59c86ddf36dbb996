/*
 * Controls the reservation cancellation button found inside a given view. bindCancellationState
 * hides the button for a cancelled reservation or one whose departure day has ended, using
 * isPastCheckout. Clicks on the button are forwarded to an optional OnCancelClickListener.
 */
package com.garnolor.android.reservationinfo;

import android.text.TextUtils;
import android.view.View;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.util.Calendar;

/**
 * Handles the invisibility of the Cancellation button.
 * 1. When an already cancelled Reservation is supplied (status=canceled)
 * 2. When the checkout time seems to have passed.
 * It also registers the Listener for the Cancellationbutton.
 */

public class ReservationCancellationView implements View.OnClickListener {

    public interface OnCancelClickListener {

        void onCancelClick();
    }

    public OnCancelClickListener cancelClickListener;

    public final View reservationCancellationButton;

    public ReservationCancellationView(View view) {
        reservationCancellationButton = view.findViewById(R.id.reservation_cancellation);
        reservationCancellationButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    }

    public void setCancelClickListener(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    /**
     * The departure date is moved to 23:59:59.999 of that day, so a reservation counts as past
     * only from the midnight after departure. With an empty date, checkDate keeps the moment it
     * was created, just before now, so the result is usually true.
     */
    public static boolean isPastCheckout(ReservationItem reservationItem) {
        String checkDateString = reservationItem.getReservationModel().getDepartureDate();

        Calendar checkDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        if (!TextUtils.isEmpty(checkDateString)) {
            checkDate.setTime(HotelUtils.parseIsoDateTime(checkDateString));
            checkDate.set(Calendar.HOUR_OF_DAY, 23);
            checkDate.set(Calendar.MINUTE, 59);
            checkDate.set(Calendar.SECOND, 59);
            checkDate.set(Calendar.MILLISECOND, 999);
        }
        return now.after(checkDate);
    }

    public void bindCancellationState(ReservationItem reservationItem) {
        // A null item or a missing reservation model leaves the button's visibility unchanged.
        if (reservationItem != null) {
            if (reservationItem.getReservationModel() == null) {
                return;
            }

            String status = reservationItem.getReservationModel().getReservationStatus();
            boolean isPastCheckout = isPastCheckout(reservationItem);

            // This method only ever hides the button; the status must match lowercase "canceled"
            // exactly.
            if ("canceled".equals(status) || isPastCheckout) {
                reservationCancellationButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // Only the cancellation button's id is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.reservation_cancellation:
                if (cancelClickListener != null) {
                    cancelClickListener.onCancelClick();
                }
                break;
        }
    }
}
