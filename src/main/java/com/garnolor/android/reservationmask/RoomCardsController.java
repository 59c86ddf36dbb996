/*
 * Manages the booking form's room section. It builds one BookingMaskRoomCardView per room
 * criterion into a grid and then applies changes to all cards together. createRoomCards, usually
 * reached through populateRoomCards, must run first. Until then roomCards is null and every bulk
 * method does nothing. Guest-name changes from the orderer form arrive through GuestNameListener.
 * Profile data arrives through applyReservationModel and setFirstGuestName. Card state is written
 * to a Bundle keyed by room id, and createRoomCards reads it back when it gets a saved state.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.util.TextUtil;
import com.garnolor.android.reservationmask.model.ReservationFormData;
import com.garnolor.android.reservationmask.widget.BookingMaskRoomCardView;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class RoomCardsController {
    public final Context context;
    /**
     * Set to true after applyReservationModel, and kept across recreation under the
     * "bookingProfileLoaded" key.
     */
    public boolean profileLoaded;
    public GridLayout roomsGrid;
    public ArrayList<BookingMaskRoomCardView> roomCards;
    public final PropertyListener presentationModel;
    public TextView roomsTitleText;
    /**
     * A single instance is handed out by getGuestNameListener, so the orderer form always talks to
     * this controller.
     */
    public final GuestNameListener guestNameListener = new GuestNameListener();

    public static final class GuestInfo {
        public String email;
        public String firstName;
        public String lastName;

        /**
         * Each value is passed through TextUtil.stripWhitespace before it is stored.
         */
        public GuestInfo(String firstName, String lastName, String email) {
            this.firstName = TextUtil.stripWhitespace(firstName);
            this.lastName = TextUtil.stripWhitespace(lastName);
            this.email = TextUtil.stripWhitespace(email);
        }

        public String getEmail() {
            return this.email;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }
    }

    /**
     * Relays name edits from the orderer form to every room card with force set to false.
     */
    public class GuestNameListener implements BookingOrdererForm.NameChangeListener {
        public GuestNameListener() {
        }

        @Override
        public void onFirstNameChanged(String firstName, String email) {
            RoomCardsController.this.updateFirstGuestNames(firstName, email, false);
        }

        @Override
        public void onLastNameChanged(String lastName, String email) {
            // The last-name change is routed through updateSecondGuestNames, which calls
            // updateFirstGuestLastName on each card.
            RoomCardsController.this.updateSecondGuestNames(lastName, email, false);
        }
    }

    public RoomCardsController(Context context, View rootView, PropertyListener presentationModel) {
        this.context = context;
        this.presentationModel = presentationModel;
        initViews(rootView);
    }

    /**
     * A null roomCriteria returns before roomCards is created, so later bulk calls stay no-ops.
     * Each call replaces roomCards but does not remove views already in the grid.
     */
    public final void createRoomCards(Bundle savedInstanceState, List<HRSHotelAvailRoomCriterion> roomCriteria, HotelDetailRateManager hotelDetailManager, HRSHotelDetail hotelDetail, Fragment fragment, boolean isReservable) {
        if (roomCriteria == null) {
            return;
        }
        this.roomCards = new ArrayList<>();
        // The title is singular only for exactly one room.
        updateTitle(roomCriteria.size());
        for (int roomNumber = 0; roomNumber < roomCriteria.size(); roomNumber++) {
            HRSHotelAvailRoomCriterion roomCriterion = roomCriteria.get(roomNumber);
            BookingMaskRoomCardView roomCardView = new BookingMaskRoomCardView(this.context, this.presentationModel);
            Integer roomId = roomCriterion.getId();
            // A card whose criterion has no id is still added to the grid, but without a tag, data
            // or restored state. findRoomCard never finds such a card.
            if (roomId != null) {
                // The room id is used as an index into the offer key list. For example, id 2 takes
                // the third key and looks up its offer.
                HRSHotelOfferDetail offerDetail = hotelDetailManager.findOfferByKey(hotelDetailManager.getOfferKeys().get(roomId.intValue()));
                roomCardView.setTag(roomCriterion.getId());
                // A single room is shown without a room number
                roomCardView.setData(hotelDetailManager, hotelDetail, roomCriterion, offerDetail, false, roomCriteria.size() != 1 ? roomNumber + 1 : -1, fragment, isReservable);
                // Every card with an id restores its own state by that id. Only the first card
                // also restores the booking profile.
                if (savedInstanceState != null) {
                    roomCardView.restoreState(savedInstanceState, roomId);
                    if (roomNumber == 0) {
                        roomCardView.restoreBookingProfile(savedInstanceState);
                    }
                }
            }
            // Each card is followed by an inflated spacing view, including the last one, so the
            // grid holds twice as many children as cards.
            this.roomsGrid.addView(roomCardView);
            this.roomCards.add(roomCardView);
            ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jolo_view_booking_mask_room_card_spacing, this.roomsGrid);
        }
        // profileLoaded is restored only when there is a saved state; otherwise it keeps its
        // current value.
        if (savedInstanceState != null) {
            this.profileLoaded = savedInstanceState.getBoolean("bookingProfileLoaded");
        }
    }

    public BookingOrdererForm.NameChangeListener getGuestNameListener() {
        return this.guestNameListener;
    }

    /**
     * Cards are matched by the tag set in createRoomCards. A null id or no cards gives null.
     */
    public BookingMaskRoomCardView findRoomCard(Integer roomId) {
        if (roomId != null && this.roomCards != null) {
            for (BookingMaskRoomCardView card : this.roomCards) {
                if (roomId.equals(card.getTag())) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * The list holds one entry per card for the first guest, plus one for each card that has a
     * second guest. For example, two cards, one of them with a second guest, give three entries in
     * card order.
     */
    public ArrayList<GuestInfo> collectGuests() {
        ArrayList<GuestInfo> guestsArray = new ArrayList<>();
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                GuestInfo firstGuest = new GuestInfo(roomCardView.getFirstGuestFistName(), roomCardView.getFirstGuestLastName(), roomCardView.getFirstGuestEmail());
                guestsArray.add(firstGuest);
                if (roomCardView.hasSecondGuest()) {
                    GuestInfo secondGuest = new GuestInfo(roomCardView.getSecondGuestFirstName(), roomCardView.getSecondGuestLastName(), roomCardView.getSecondGuestEmail());
                    guestsArray.add(secondGuest);
                }
            }
            return guestsArray;
        }
        return guestsArray;
    }

    /**
     * Only cards that report errors are expanded. Cards without errors keep their current state.
     */
    public final void expandGuestNamesViews() {
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                if (roomCardView.hasErrors()) {
                    roomCardView.setGuestNamesViewExpanded(true);
                }
            }
        }
    }

    public final void initViews(View rootView) {
        this.roomsGrid = (GridLayout) rootView.findViewById(R.id.booking_mask_rooms_grid);
        this.roomsTitleText = (TextView) rootView.findViewById(R.id.booking_mask_rooms_title_text);
    }

    /**
     * Keys are the room id followed by a suffix, so room 3 writes "3first_guest_forename" and so
     * on. The same keys are used for every room. Cards without a room id write nothing.
     */
    public void saveState(Bundle outState) {
        if (this.roomCards != null) {
            int i = 0;
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                if (roomCardView.getRoomId() != null) {
                    outState.putString(roomCardView.getRoomId() + "first_guest_forename", roomCardView.getFirstGuestFistName());
                    outState.putString(roomCardView.getRoomId() + "first_guest_lastname", roomCardView.getFirstGuestLastName());
                    outState.putString(roomCardView.getRoomId() + "first_guest_email", roomCardView.getFirstGuestEmail());
                    outState.putString(roomCardView.getRoomId() + "second_guest_forename", roomCardView.getSecondGuestFirstName());
                    outState.putString(roomCardView.getRoomId() + "second_guest_lastname", roomCardView.getSecondGuestLastName());
                    outState.putString(roomCardView.getRoomId() + "second_guest_email", roomCardView.getSecondGuestEmail());
                    // The value stored under this key comes from isGuestNamesExpanded.
                    outState.putBoolean(roomCardView.getRoomId() + "room_view_collapsed", roomCardView.isGuestNamesExpanded());
                    // i counts only cards that have a room id, so the last-saved names come from
                    // the first such card.
                    if (i == 0) {
                        outState.putString("last_firstname_saved", roomCardView.getFirstGuestFistName());
                        outState.putString("last_lastname_saved", roomCardView.getFirstGuestLastName());
                    }
                    i++;
                }
            }
        }
        outState.putBoolean("bookingProfileLoaded", this.profileLoaded);
    }

    /**
     * The call is ignored only when both names are empty. One non-empty name is enough to push
     * both names to every card.
     */
    public void setFirstGuestName(String fistName, String lastName) {
        if (TextUtils.isEmpty(fistName) && TextUtils.isEmpty(lastName)) {
            return;
        }
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                roomCardView.setFirstGuestName(fistName, lastName);
            }
        }
    }

    public final void updateFirstGuestNames(String firstName, String lastName, boolean force) {
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                roomCardView.updateFirstGuestFirstName(firstName, lastName, force);
            }
        }
    }

    /**
     * Every card's updateFirstGuestLastName is called with both values and the force flag.
     */
    public final void updateSecondGuestNames(String firstName, String lastName, boolean force) {
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                roomCardView.updateFirstGuestLastName(firstName, lastName, force);
            }
        }
    }

    public void populateRoomCards(Bundle savedInstanceState, HotelDetailRateManager hotelDetailRateManager, HRSHotelDetail hotelDetail, Fragment fragment, boolean isReservable) {
        createRoomCards(savedInstanceState, hotelDetailRateManager.getRoomCriteria(), hotelDetailRateManager, hotelDetail, fragment, isReservable);
    }

    public final void updateTitle(int roomsNumber) {
        if (roomsNumber == 1) {
            this.roomsTitleText.setText(R.string.Reservation_Rooms_View_Title_Singular);
        } else {
            this.roomsTitleText.setText(R.string.Reservation_Rooms_View_Title_Plural);
        }
    }

    public void setShowRoomPrices(boolean showRoomPrices) {
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomView : this.roomCards) {
                roomView.setShowRoomPrice(showRoomPrices);
            }
        }
    }

    /**
     * profileLoaded is false while the names are applied and true afterwards. The first card is
     * set with setFirstGuestNameSilently; every other card uses setFirstGuestName.
     */
    public void applyReservationModel(ReservationFormData reservationModel) {
        this.profileLoaded = false;
        if (this.roomCards != null) {
            int i = 0;
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                if (i == 0) {
                    roomCardView.setFirstGuestNameSilently(reservationModel.getFirstName(), reservationModel.getLastName());
                } else {
                    roomCardView.setFirstGuestName(reservationModel.getFirstName(), reservationModel.getLastName());
                }
                i++;
            }
        }
        this.profileLoaded = true;
    }

    public void clearReservationTypes() {
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                roomCardView.setReservationType(null, false);
            }
        }
    }

    /**
     * Every card is asked for its first invalid field, and the earliest card that has one wins.
     */
    public boolean requestFocusOnFirstEmpty(boolean forceFocus) {
        View firstInvalid = null;
        if (this.roomCards != null) {
            for (BookingMaskRoomCardView roomCardView : this.roomCards) {
                View invalidField = roomCardView.findFirstInvalidField();
                if (firstInvalid == null) {
                    firstInvalid = invalidField;
                }
            }
        }
        // Cards with errors are expanded whether or not an invalid field was found.
        expandGuestNamesViews();
        if (firstInvalid != null) {
            // This returns true whenever some field is invalid. Focus only moves when forceFocus
            // is set.
            if (forceFocus) {
                firstInvalid.requestFocus();
                return true;
            }
            return true;
        }
        return false;
    }
}
