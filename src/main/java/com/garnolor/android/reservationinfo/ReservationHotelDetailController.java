/*
 * Passes a reservation on to the ReservationHotelDetailView found under rootView. The constructor
 * looks that view up once via ViewUtils2.findViewOrThrow. When rootView is null no view is bound,
 * so setReservationItem relies on a non-null root having been bound first.
 */
package com.garnolor.android.reservationinfo;

import android.view.View;

import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.reservationinfo.widget.ReservationHotelDetailView;
import com.garnolor.enterprise.R;

public class ReservationHotelDetailController {
  public ReservationHotelDetailView hotelDetailView;

  public ReservationHotelDetailController(View rootView) {
    bindViews(rootView);
  }

  public final void bindViews(View rootView) {
    if (rootView == null) {
      return;
    }
    hotelDetailView =
        (ReservationHotelDetailView)
            ViewUtils2.findViewOrThrow(rootView, R.id.reservation_hotel_detail_view);
  }

  public void setReservationItem(ReservationItem reservationItem) {
    hotelDetailView.setReservationItem(reservationItem);
  }
}
