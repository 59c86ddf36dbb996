/*
 * Wraps a credit card detail view in a frame that shows itself only when the reservation carries
 * credit card data. The constructors inflate the layout and find the inner card view.
 * setReservationItem stores the item, recomputes visibility, and passes the item to the inner view
 * only when the frame ends up visible.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class ReservationCreditCardViewContainer extends FrameLayout {

    public View inflatedView;
    public ReservationCreditCardView creditCardView;
    public ReservationItem reservationItem;

    public ReservationCreditCardViewContainer(Context context) {
        this(context, null);
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Because inflate with a non-null root attaches the layout and returns that root,
        // inflatedView is this container itself, so the visibility changes below hide or show the
        // whole frame.
        inflatedView = inflater.inflate(R.layout.jolo_reservation_creditcard_view, this);

        creditCardView = inflatedView.findViewById(R.id.reservation_credit_card_view);
    }

    /**
     * Hide this view if there is no credit card data received in the reservation detail.
     */
    public final boolean updateVisibility() {
        // A null anywhere in the chain of item, reservation information and credit card counts as
        // missing data.
        if (reservationItem == null
                || reservationItem.getReservationInformation() == null
                || reservationItem.getReservationInformation().getCreditCard() == null) {
            inflatedView.setVisibility(GONE);
            return false;
        }

        inflatedView.setVisibility(VISIBLE);
        return true;
    }

    /**
     * The inner view is fed only when updateVisibility returns true, so it never receives an item
     * without card data. A null item hides the frame and leaves the inner view's earlier content
     * untouched.
     */
    public void setReservationItem(ReservationItem item) {
        reservationItem = item;
        if (creditCardView != null && updateVisibility()) {
            creditCardView.setReservationItem(item);
        }
    }

    public ReservationCreditCardViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationCreditCardViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
