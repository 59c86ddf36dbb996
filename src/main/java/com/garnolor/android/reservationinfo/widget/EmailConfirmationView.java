/*
 * Shows a booking confirmation block with a fixed line saying the confirmation was sent by mail
 * and a thank-you line built from the orderer's first and last name. The layout is inflated in the
 * constructor. The thank-you text is refilled each time setReservationItem is called. Until then,
 * or while any link from item to orderer is null, it keeps whatever the layout supplies.
 */
package com.garnolor.android.reservationinfo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.model.myhrs.ReservationInformation;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class EmailConfirmationView extends FrameLayout {

    /**
     * Read by inflateLayout and refreshThanksMessage for inflation and resources. It is assigned
     * before inflateLayout runs in the constructor, which that method needs.
     */
    public final Context context;

    public TextView thankYouText;

    public ReservationItem reservationItem;

    public EmailConfirmationView(final Context context) {
        this(context, null);
    }

    public EmailConfirmationView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailConfirmationView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateLayout();
    }

    /**
     * Formats the thank-you resource with first name then last name as its arguments. It returns
     * early without touching the text when the item, its reservation information or its orderer is
     * null.
     */
    @SuppressLint("StringFormatInvalid")
    public final void refreshThanksMessage() {
        if (reservationItem == null) {
            return;
        }
        if (reservationItem.getReservationInformation() == null) {
            return;
        }
        if (reservationItem.getReservationInformation().getOrderer() == null) {
            return;
        }
        com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson orderer = reservationItem.getReservationInformation().getOrderer();
        final String firstName = orderer.getFirstName();
        final String lastName = orderer.getLastName();
        String thankYou = context.getResources().getString(R.string.Reservation_Information_ThanksForBooking, firstName, lastName);
        thankYouText.setText(thankYou);
    }

    public final void inflateLayout() {
        if (context == null) {
            return;
        }
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.jolo_reservation_email_confirmation, this);
        thankYouText = (TextView) view.findViewById(R.id.thnx_booking);
        TextView emailConfirmation = (TextView) view.findViewById(R.id.email_confirmation_text);
        emailConfirmation.setText(context.getString(R.string.Reservation_Information_ConfirmationSendByMail));
        // At construction reservationItem is still null, so this call changes nothing there.
        refreshThanksMessage();
    }

    public void setReservationItem(ReservationItem reservationItem) {
        this.reservationItem = reservationItem;
        refreshThanksMessage();
    }
}
