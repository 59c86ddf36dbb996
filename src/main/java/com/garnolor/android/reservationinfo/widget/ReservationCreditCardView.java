/*
 * Shows a reservation's credit card holder, number, card type with its brand icon, and validity.
 * The constructor inflates the layout and caches the four value views. setReservationItem then
 * runs updateCardDetails, which fills them from the item's card. They are left unchanged when the
 * item, its reservation information or its card is null. The brand icon comes from a
 * CreditCardManager that is only created outside the layout editor's preview.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.payment.CreditCardManager;
import com.garnolor.enterprise.R;

public class ReservationCreditCardView extends FrameLayout {

    /**
     * Spacing between the type text and its icon, read once from a dimension resource in the
     * constructor.
     */
    public final int iconPadding;
    public CreditCardManager creditCardManager;
    public TextView numberValue;
    public ReservationItem reservationItem;
    public TextView ownerValue;
    public TextView ccTypeValue;
    public TextView validValue;

    public ReservationCreditCardView(final Context context) {
        this(context, null);
    }

    public ReservationCreditCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationCreditCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
        // isInEditMode is true while the layout editor renders a preview, and no CreditCardManager
        // is built in that case.
        if (!isInEditMode()) {
            creditCardManager = new CreditCardManager(context.getResources());
        }
        iconPadding = (int) context.getResources().getDimension(R.dimen.jolo_spacing_vertical_headline_content);
    }

    public final void inflateLayout(final Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.jolo_reservation_creditcard_detail_view, this);
        bindViews(view);
    }

    public final void bindViews(View view) {
        if (view == null) {
            return;
        }
        numberValue = view.findViewById(R.id.reservation_cc_number_value);
        ownerValue = view.findViewById(R.id.reservation_cc_owner_value);
        ccTypeValue = view.findViewById(R.id.reservation_cc_type_value);
        validValue = view.findViewById(R.id.reservation_cc_valid_value);
    }

    public final void updateCardDetails() {
        if (reservationItem == null) {
            return;
        }
        if (reservationItem.getReservationInformation() == null) {
            return;
        }
        if (reservationItem.getReservationInformation().getCreditCard() == null) {
            return;
        }
        ownerValue.setText(reservationItem.getReservationInformation().getCreditCard().getHolder());
        numberValue.setText(reservationItem.getReservationInformation().getCreditCard().getNumber());
        String type = reservationItem.getReservationInformation().getCreditCard().getOrganisationType();
        ccTypeValue.setText(type);
        ccTypeValue.setCompoundDrawablePadding(iconPadding);
        // The icon is drawn at the left of the type text. Its resource id comes from
        // CreditCardManager for the same organisation type string that is shown as text.
        ccTypeValue.setCompoundDrawablesWithIntrinsicBounds(creditCardManager.getImageResourceId(type), 0, 0, 0);
        validValue.setText(reservationItem.getReservationInformation().getCreditCard().getValid());
    }

    public void setReservationItem(ReservationItem reservationItem) {
        this.reservationItem = reservationItem;
        updateCardDetails();
    }
}
