/*
 * Shows a reservation's process number, access code, status, booking date and orderer email.
 * bindViews looks up the five text views once after inflation. setReservationItem stores the item,
 * and updateViews copies its fields in two independent blocks: one driven by the reservation model
 * and one by the orderer.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class ReservationStatusView extends FrameLayout {

    public TextView processNumberView;
    public TextView accessCodeView;
    public TextView statusValueView;
    public TextView bookingDateView;
    public TextView emailView;

    public ReservationItem reservationItem;

    public ReservationStatusView(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.jolo_reservation_status_view, this);

        bindViews(rootView);
    }

    public final void bindViews(View rootView) {

        if (rootView == null) {
            return;
        }

        processNumberView = rootView.findViewById(R.id.reservation_status_process_number_value);
        accessCodeView = rootView.findViewById(R.id.reservation_status_access_code_value);
        statusValueView = rootView.findViewById(R.id.reservation_status_value);
        bookingDateView = rootView.findViewById(R.id.reservation_booking_date_value);
        emailView = rootView.findViewById(R.id.reservation_email_value);
    }

    public final void updateViews() {
        // This block needs a non-null reservation model, yet it also reads the reservation
        // information and its dates without null checks, so both must be present whenever a
        // reservation model is.
        if (reservationItem != null && reservationItem.getReservationModel() != null) {
            processNumberView.setText(reservationItem.getReservationModel().getProcessNumber());
            accessCodeView.setText(reservationItem.getReservationModel().getProcessPassword());

            String status = HotelUtils.getReservationStatusText(getContext(), reservationItem.getReservationModel().getReservationStatus());
            statusValueView.setText(status);

            if (reservationItem.getReservationInformation().getDates().getBookingDate() != null) {
                // How the date is formatted depends on whether HotelUtils reports the default
                // language for this context.
                String formattedDate = HotelUtils.formatIsoDateLocalized(HotelUtils.isDefaultLanguage(getContext()),
                        reservationItem.getReservationInformation().getDates().getBookingDate());
                bookingDateView.setText(formattedDate);
                bookingDateView.setVisibility(VISIBLE);
            } else {
                // The date view is hidden here and shown again for a later item that has a
                // date.
                bookingDateView.setVisibility(GONE);
            }
        }

        // The email block runs even when the reservation model is null, so the email can change
        // while the other fields keep their earlier values.
        if(reservationItem != null && reservationItem.getReservationInformation() != null
                && reservationItem.getReservationInformation().getOrderer() != null) {
            final String email = reservationItem.getReservationInformation().getOrderer().getEmail();
            // An empty or null email leaves the previous text in place rather than clearing it, so
            // a reused view can still show an email from an earlier item.
            if(!TextUtils.isEmpty(email)) {
                emailView.setText(email);
            }
        }
    }

    /**
     * A null item changes nothing on screen, since both blocks in updateViews are skipped.
     */
    public void setReservationItem(final ReservationItem item) {
        reservationItem = item;
        updateViews();
    }

    public ReservationStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
