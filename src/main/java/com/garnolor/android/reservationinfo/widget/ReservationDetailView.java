/*
 * Builds the reservation detail section from four parts: status, free services, pricing and
 * cancellation. initView inflates the layout, takes the status view from it and creates three
 * helper objects around its subviews. setReservationItem passes the item to the status view, and
 * to the free services and pricing helpers when the parts they need are non-null. It then calls
 * bindReservation, which refreshes the cancellation state and requests a redraw. The cancellation
 * click listener is set separately through setOnCancellationCallback.
 */
package com.garnolor.android.reservationinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.hoteldetail.information.FreeServicesViewHolder;
import com.garnolor.android.reservationinfo.PriceViewHolder;
import com.garnolor.android.reservationinfo.ReservationCancellationView;
import com.garnolor.enterprise.R;

public class ReservationDetailView extends FrameLayout {

    public ReservationStatusView statusView;
    public FreeServicesViewHolder freeServicesPresenter;
    public PriceViewHolder pricingPresenter;
    public ReservationCancellationView cancellationPresenter;

    public ReservationDetailView(Context context) {
        this(context, null);
    }

    /**
     * The pricing and cancellation helpers receive the whole root and find their own subviews,
     * while the free services helper gets only its own subview.
     */
    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        View rootView = inflater.inflate(R.layout.jolo_reservation_detail_view, this);

        statusView = rootView.findViewById(R.id.reservation_status_view);

        final View freeServicesView = rootView.findViewById(R.id.reservation_free_services_view);
        freeServicesPresenter = new FreeServicesViewHolder(freeServicesView);

        pricingPresenter = new PriceViewHolder(rootView);

        cancellationPresenter = new ReservationCancellationView(rootView);
    }

    /**
     * A null item skips cancellation binding, but the view is still invalidated.
     */
    public void bindReservation(final ReservationItem item) {

        if (item != null) {
            cancellationPresenter.bindCancellationState(item);
        }

        invalidate();
    }

    public void setOnCancellationCallback(ReservationCancellationView.OnCancelClickListener callback) {
        cancellationPresenter.setCancelClickListener(callback);
    }

    /**
     * isSmartPay is passed unchanged to the pricing helper together with the payment mode. A null
     * item, or one lacking the needed parts, skips free services and pricing, and those keep
     * whatever they showed before.
     */
    public void setReservationItem(final ReservationItem reservationItem, boolean isSmartPay) {

        if (statusView != null) {
            statusView.setReservationItem(reservationItem);
        }

        if (reservationItem != null
                && reservationItem.getHotelModel() != null
                && reservationItem.getHotelModel().getFreeServices() != null) {
            freeServicesPresenter.updateFreeServices(reservationItem.getHotelModel().getFreeServices());
        }

        if (reservationItem != null && reservationItem.getReservationInformation() != null) {
            pricingPresenter.bindPricing(reservationItem.getReservationInformation().getPricingModel(), isSmartPay,
                    reservationItem.getReservationInformation().getPaymentMode());
        }

        bindReservation(reservationItem);
    }

    public ReservationDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
