/*
 * Turns a reservation's room list into RoomCardView entries inside a container found under
 * rootView, and reports rooms with incomplete customer prices as warnings. setData stores the
 * reservation and immediately appends one card per room, numbered from 1, passing along whether
 * several rooms exist and whether the booking is a deal. Cards are appended without clearing the
 * container, so each setData call adds another full set. Any room missing a total customer price,
 * net amount or gross amount triggers trackMissingPrice, which collects hotel, reservation and
 * room keys into a short warning.
 */
package com.garnolor.android.reservationinfo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.offerdetails.OfferDetailsListener;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.ErrorReportBuilder;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.enterprise.R;

public class RoomCardsController {
  public final Context context;
  public final OfferDetailsListener offerDetailsCallback;
  public final CustomWarningReporter customWarningTracker;
  public LinearLayout roomContainer;
  public ReservationItem reservationItem;

  public RoomCardsController(
      View rootView,
      OfferDetailsListener offerDetailsCallback,
      Context context,
      CustomWarningReporter customWarningTracker) {
    this.context = context;
    this.offerDetailsCallback = offerDetailsCallback;
    this.customWarningTracker = customWarningTracker;

    bindViews(rootView);
  }

  public final void addRoomCards(boolean isDeal) {
    // With 2 rooms, the cards get numbers 1 and 2 and the multi-room flag numberOfRooms > 1 is
    // true; a single room gets number 1 and false.
    int numberOfRooms = reservationItem.getReservationInformation().getRooms().size();
    int currentRoomNumber = 1;
    for (RoomDetailModel currentRoom : reservationItem.getReservationInformation().getRooms()) {
      RoomCardView roomCardView = new RoomCardView(context);
      roomCardView.setViewMode(RoomCardView.ViewMode.RESERVATION_INFORMATION);
      roomCardView.setData(
          currentRoom,
          currentRoomNumber,
          false,
          numberOfRooms > 1,
          true,
          false,
          true,
          currentRoom.getGuests(),
          reservationItem.getHotelModel() != null ? reservationItem.getHotelModel().getMediaList() : null,
          reservationItem.getReservationInformation().getGuaranteedReservationOnly(),
          isDeal,
          reservationItem.getHotelModel() != null ? reservationItem.getHotelModel().getCountryCode() : "",
          currentRoom.getFurtherServiceInformation());
      // The card is still added when price data is missing; the warning is sent in addition.
      if (currentRoom.getTotalPriceCustomer() == null
          || currentRoom.getTotalPriceCustomer().getNetAmount() == null
          || currentRoom.getTotalPriceCustomer().getGrossAmount() == null) {
        trackMissingPrice(isDeal, currentRoom);
      }
      currentRoomNumber += 1;
      // Every card shares the same offer-details callback.
      roomCardView.setOnOfferDetailsButtonClickedCallback(offerDetailsCallback);
      roomContainer.addView(roomCardView);
    }
  }

  public final void bindViews(View rootView) {
    // Without a root no container is bound, so addRoomCards needs a non-null root.
    if (rootView == null) {
      return;
    }
    roomContainer = rootView.findViewById(R.id.room_information_container_linearlayout);
  }

  public final void trackMissingPrice(boolean isDeal, RoomDetailModel currentRoom) {
    ErrorReportBuilder reportBuilder = new ErrorReportBuilder();
    // Hotel and reservation fields are appended only when present, while the deal flag, offer key
    // and CRS type are always included.
    if (reservationItem.getHotelModel() != null) {
      reportBuilder
          .appendField("HotelKey", reservationItem.getHotelModel().getHotelKey())
          .appendField("HotelName", reservationItem.getHotelModel().getHotelName());
    }
    if (reservationItem.getReservationInformation() != null) {
      reportBuilder.appendField("ReservationKey", reservationItem.getReservationInformation().getReservationKey());
    }
    reportBuilder
        .appendField("IsDeal", isDeal)
        .appendField("OfferKey", currentRoom.getOfferKey())
        .appendField("Crs", currentRoom.getCrsType());
    // Sent once per affected room with a fixed message to the Content subsystem, so a reservation
    // with two priceless rooms produces two warnings.
    customWarningTracker.sendShortWarning(
        "HRSPrice is null", reportBuilder.build(), Subsystem.Content);
  }

  public void setData(ReservationItem reservationItem, boolean isDeal) {
    this.reservationItem = reservationItem;
    addRoomCards(isDeal);
  }
}
