/*
 * Wraps a ReservationBillingAddressView inside its own inflated layout and passes the reservation
 * item on to it. The inner view is looked up once, right after inflation in the constructor.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.enterprise.R;

public class ReservationBillingAddressViewContainer extends FrameLayout {

    public ReservationBillingAddressView addressView;

    public ReservationBillingAddressViewContainer(final Context context) {
        this(context, null);
    }

    public ReservationBillingAddressViewContainer(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationBillingAddressViewContainer(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateAddressView(context);
    }

    public final void inflateAddressView(final Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.jolo_reservation_billing_address_view_container, this);
        // findViewById returns null when the layout has no view with this id. In that case
        // setReservationItem does nothing.
        addressView = view.findViewById(R.id.reservation_billing_address_view);
    }

    public void setReservationItem(ReservationItem reservationItem) {
        if (addressView != null) {
            addressView.setReservationItem(reservationItem);
        }
    }
}
