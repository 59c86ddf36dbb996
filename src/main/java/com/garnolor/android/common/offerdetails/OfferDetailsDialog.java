/*
 * newInstance stores the reservation as JSON in the fragment arguments, along with the title, room
 * number, view mode and deal flag; arguments are kept when the system re-creates the fragment.
 * onCreateDialog reads them back and always builds an alert dialog with the title and an OK
 * button. A room card is added only when the reservation has details and the room number is in
 * range, so otherwise the dialog shows just the title and the button. Dagger fills the injected
 * fields in onAttach, before the dialog is built.
 */
package com.garnolor.android.common.offerdetails;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnolor.android.common.components.RoomCardView;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.util.PriceCalculator;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;

/**
 * Shows the offer of one booked room in full, as its room card, under the room's title. Rooms are
 * numbered from 1, as the room cards number them.
 */
public class OfferDetailsDialog extends DialogFragment {

    /**
     * The constant is mapped by name onto RoomCardView.ViewMode with valueOf, so each constant
     * here needs a constant of the same name there, or valueOf throws IllegalArgumentException.
     */
    public enum ViewMode {
        RESERVATION_INFORMATION
    }

    private static final String ARG_RESERVATION_ITEM = "reservationItem";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ROOM_CODE = "roomCode";
    private static final String ARG_ROOM_NUMBER = "roomNumber";
    private static final String ARG_VIEW_MODE = "viewMode";
    private static final String ARG_IS_DEAL = "isDeal";

    // Written by OfferDetailsInjector.
    BookingConditions rateUtil;
    PriceFormatter priceFormattingHelper;
    PriceCalculator priceDisplay;

    public static OfferDetailsDialog newInstance(Context context, ReservationItem reservationItem, String titleText,
            String roomCode, int roomNumber, ViewMode viewMode, boolean isDeal) {
        OfferDetailsDialog dialog = new OfferDetailsDialog();
        Bundle args = new Bundle();
        JsonBundleHelper.putObjectInBundle(args, reservationItem, ARG_RESERVATION_ITEM);
        args.putString(ARG_TITLE, titleText);
        args.putString(ARG_ROOM_CODE, roomCode);
        args.putInt(ARG_ROOM_NUMBER, roomNumber);
        args.putSerializable(ARG_VIEW_MODE, viewMode);
        args.putBoolean(ARG_IS_DEAL, isDeal);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects for
        // support fragments.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setPositiveButton(android.R.string.ok, null);

        ReservationItem item = JsonBundleHelper.getObjectFromBundle(args, ReservationItem.class, ARG_RESERVATION_ITEM);
        int roomNumber = args.getInt(ARG_ROOM_NUMBER);
        // Rooms are null when the item could not be read back or was loaded without details, as a
        // basic-only stored reservation is.
        List<RoomDetailModel> rooms = item != null && item.getReservationInformation() != null ? item.getReservationInformation().getRooms() : null;
        // The room number counts from 1: with 3 rooms, number 3 selects index 2, while 0 or 4 adds
        // no card.
        if (rooms != null && roomNumber >= 1 && roomNumber <= rooms.size()) {
            RoomDetailModel room = rooms.get(roomNumber - 1);
            RoomCardView card = new RoomCardView(requireContext());
            // Turns the stored argument back into this enum and carries it over to the card's own
            // ViewMode by name.
            card.setViewMode(RoomCardView.ViewMode.valueOf(((ViewMode) args.getSerializable(ARG_VIEW_MODE)).name()));
            // The card is told whether the reservation has more than one room. When the hotel
            // model is missing, the card gets null media and an empty country code.
            card.setData(
                    room,
                    roomNumber,
                    false,
                    rooms.size() > 1,
                    true,
                    false,
                    true,
                    room.getGuests(),
                    item.getHotelModel() != null ? item.getHotelModel().getMediaList() : null,
                    false,
                    args.getBoolean(ARG_IS_DEAL),
                    item.getHotelModel() != null ? item.getHotelModel().getCountryCode() : "",
                    room.getFurtherServiceInformation());
            builder.setView(card);
        }
        return builder.create();
    }
}
