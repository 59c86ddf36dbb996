/*
 * Finds the ReservationDetailView under the given root once, in the constructor, and forwards item
 * binding, the cancel callback and item updates to it. With a null root the lookup is skipped and
 * detailView stays null, so every method requires a non-null root at construction.
 */
package com.garnolor.android.reservationinfo;

import android.view.View;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.reservationinfo.widget.ReservationDetailView;
import com.garnolor.enterprise.R;

public class ReservationDetailViewHolder
{

    public ReservationDetailViewHolder(View rootView)
    {
        if(rootView == null)
        {
            return;
        } else
        {
            detailView = (ReservationDetailView)rootView.findViewById(R.id.reservation_detail_view);
            return;
        }
    }

    public void bindReservationItem(ReservationItem reservationItem)
    {
        detailView.bindReservation(reservationItem);
    }

    public void setCancellationCallback(ReservationCancellationView.OnCancelClickListener onCancelClickListener)
    {
        detailView.setOnCancellationCallback(onCancelClickListener);
    }

    /**
     * The item and flag are passed unchanged to the view's setReservationItem; bindReservationItem
     * calls bindReservation instead.
     */
    public void setReservationItem(ReservationItem reservationItem, boolean flag)
    {
        detailView.setReservationItem(reservationItem, flag);
    }

    public ReservationDetailView detailView;
}
