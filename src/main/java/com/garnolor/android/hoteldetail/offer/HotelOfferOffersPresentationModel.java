/*
 * Backs the hotel offer list screen with one of two layouts, chosen by how many rooms the loaded
 * rates contain. With one room, the first room's rates are shown as cards and `selected` holds the
 * chosen rate. With several rooms, there is one card per room, and each card shows the rate stored
 * for it in `selectedRateForRoom`. The annotated getters feed view ids and property names, while
 * setters and tap handlers change state and call notifyPropertyChanged so the views bind again.
 * Offer data is read only after the isContentUnavailable guard, and booking goes to the `model`
 * listener as SelectedOffer entries or waits for the next setRoomsRates.
 */
package com.garnolor.android.hoteldetail.offer;

import android.text.TextUtils;
import android.util.Pair;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.SelectedOffer;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomRateModel;
import com.garnolor.android.common.model.newhoteldetails.RoomsRatesModel;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindContentDescription;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindCount;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindInt;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindSelected;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindSelectionMarker;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindTag;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ImageBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelOfferOffersPresentationModel extends PresentationModel<HotelOfferOffersPresentationModel.PresentationListener> {

    private static final long serialVersionUID = -2890439340638384704L;

    private int singleRooms;
    private int doubleRooms;
    private int childrenCount;
    private int nights;
    private boolean shouldRetryLaunchBooking;
    private boolean isDeal;
    private boolean requestWithAvailabilities;
    private Calendar periodFrom;
    private Calendar periodTo;
    /**
     * Transient, like priceCalculator, priceFormatter and displayFormatter, so Java serialization
     * skips it; after the model is restored these must be set again before any getter that reads
     * them runs.
     */
    public transient RoomsRatesModel roomsRates;
    private String destinationCountry;
    public transient PriceCalculator priceCalculator;
    public transient PriceFormatter priceFormatter;

    /**
     * Chosen rate index for each room in the multi-room layout, indexed by room position. It
     * starts with one zero slot so selectRateForRoom has a slot before rates arrive; setRoomsRates
     * resizes it to the room count.
     */
    private int[] selectedRateForRoom = new int[]{0};
    /**
     * Has two roles: in the single-room layout it is the chosen rate index of room 0; in the
     * multi-room layout it is the room whose slot selectRateForRoom writes, set by
     * onMultiRoomCardFurtherRatesTapped.
     */
    private int selected = 0;
    /**
     * Load state, compared with 2 by isLoadingIndicatorVisible and with 3 by isContentUnavailable;
     * any other value hides both the loader and the offer content.
     */
    private int state;
    public transient DisplayFormatter displayFormatter;

    public HotelOfferOffersPresentationModel() {
    }

    public void setPeriodTo(Calendar periodTo) {
        this.periodTo = periodTo;
    }

    public void setPriceCalculator(PriceCalculator priceCalculator) {
        this.priceCalculator = priceCalculator;
    }

    public void setPriceFormatter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    public void setRequestWithAvailabilities(boolean requestWithAvailabilities) {
        this.requestWithAvailabilities = requestWithAvailabilities;
    }

    public void setRoomsRates(RoomsRatesModel roomsRates) {
        // Choices are reset only for a non-null model whose room list is present and which does
        // not equal the current one, so setting an equal model keeps the user's picks. Example: a
        // new model with 3 rooms gives {0, 0, 0}, the first rate of every room. Passing null keeps
        // the old array but clears roomsRates.
        if (roomsRates != null && roomsRates.getRoomsRates() != null && !roomsRates.equals(this.roomsRates)) {
            selectedRateForRoom = new int[roomsRates.getRoomsRates().size()];
            selected = 0;
        }

        this.roomsRates = roomsRates;

        // Both counts are refreshed because the room count decides which of the two lists is
        // filled.
        notifyPropertyChanged("property_room_count");
        notifyPropertyChanged("property_room_rates_count");

        // Replays a booking deferred by markRetryLaunchBooking; it only succeeds if state is
        // already 3, so setState should run before this setter.
        retryPendingLaunch();
    }

    /**
     * Writes the slot of the room at index selected, so that room must have been chosen first
     * through onMultiRoomCardFurtherRatesTapped; rate must be a valid index into that room's rate
     * list.
     */
    public void selectRateForRoom(int rate) {
        this.selectedRateForRoom[this.selected] = rate;
        notifyPropertyChanged("property_room_count");
        notifyPropertyChanged("property_book_button_text");
        notifyPropertyChanged("property_flex_label_view");
    }

    public void setSingleRooms(int singleRooms) {
        this.singleRooms = singleRooms;
    }

    /**
     * Single-room getters like this one read room 0 and treat position as the rate index, so
     * position must be below getRoomRatesForFirstRoomCount.
     */
    @BindText(id = R.id.property_breakfast_text, property = "property_breakfast_text")
    public String getBreakfastText(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getDisplayBreakfastInfo();
    }

    @BindText(id = R.id.property_condition_info, property = "property_condition_info")
    public CharSequence getConditions(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        RoomRatesModel.RoomRateModel rateModel = roomsRates.getRoomsRates().get(0).getRoomRates().get(position);
        // The flag passed on is true only for a flex offer without a special rate, the same test
        // showFlexSimple uses.
        return BulletTextUtils.joinBulletLines(rateModel.getTextLines(), rateModel.isFlexOffer() && !isBppApplicable(rateModel), uiListener);
    }

    @BindTag(id = R.id.proeprty_simple_conditions_button, property = "proeprty_simple_conditions_button")
    public String getDetailsButtonTag(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        // The prefix is joined to the offer key with no separator: offer key K gives the tag
        // DETAILSK.
        return "DETAILS" + roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getOfferKey();
    }

    @ImageBinding(id = R.id.property_image, property = "property_image")
    public String getImageUrl(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getDisplayImage();
    }

    @BindTag(id = R.id.proeprty_multi_conditions_button, property = "proeprty_multi_conditions_button")
    public String getMultiDetailsButtonTag(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        // Multi-room getters like this one treat position as the room index and read that room's
        // chosen rate through selectedRateForRoom[position].
        return "DETAILS" + roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getOfferKey();
    }

    @BindTag(id = R.id.property_multi_room_all_offers, property = "property_multi_room_all_offers")
    public String getMultiFurtherOffersButtonTag(int position) {
        // Reads no offer data, so it needs no content check; position 2 gives ALL_OFFERS2.
        return "ALL_OFFERS" + position;
    }

    @BindText(id = R.id.property_multi_breakfast_text, property = "property_multi_breakfast_text")
    public String getMultiRoomBreakfastText(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getDisplayBreakfastInfo();
    }

    @BindContentDescription(id = R.id.property_multi_container_content_desc, property = "property_multi_container_content_desc")
    public String getMultiRoomCardContentDescription(int position) {
        // One-based card number: position 0 reads as 1.
        return Integer.toString(position + 1);
    }

    @BindText(id = R.id.property_multi_room_conditions, property = "property_multi_room_conditions")
    public CharSequence getMultiRoomConditions(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        RoomRatesModel.RoomRateModel rateModel = roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]);
        return BulletTextUtils.joinBulletLines(rateModel.getTextLines(), rateModel.isFlexOffer() && !isBppApplicable(rateModel), uiListener);
    }

    @ImageBinding(id = R.id.property_multi_image, property = "property_multi_image")
    public String getMultiRoomImageUrl(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getDisplayImage();
    }

    @BindText(id = R.id.property_multi_room_price, property = "property_multi_room_price")
    public String getMultiRoomPrice(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        // Total customer price of this room's chosen rate, adjusted by priceCalculator for
        // destinationCountry and isDeal, then formatted in the currency of that same price.
        double amount = priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getTotalPriceCustomer(), destinationCountry, isDeal);
        String currency = roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getTotalPriceCustomer().getCurrency();
        return priceFormatter.formatCurrency(amount, currency);
    }

    @BindText(id = R.id.property_price_pn_multi_room, property = "property_price_pn_multi_room")
    public String getMultiRoomPricePerNight(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        // Uses the average room price rather than the total, and formats it through the per-night
        // string resource.
        double amount = priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getAverageRoomPriceCustomer(), destinationCountry, isDeal);
        String currency = roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getAverageRoomPriceCustomer().getCurrency();
        return BulletTextUtils.formatAmount(R.string.Hotel_Detail_Offer_Price_Amount_Per_Night, amount, currency, uiListener, priceFormatter);
    }

    @BindInt(id = R.id.property_multi_rate_label, property = "property_multi_rate_label")
    public int getMultiRoomRateLabel(int position) {
        int dlbl;
        if (isContentUnavailable()) {
            return BulletTextUtils.sortOrderIndex(-1);
        }
        dlbl = roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getDisplayRateLabel();
        // A display label of 5 is mapped the same way as missing content, through
        // sortOrderIndex(-1).
        if (dlbl != 5) {
            return BulletTextUtils.sortOrderIndex(dlbl);
        } else {
            return BulletTextUtils.sortOrderIndex(-1);
        }
    }

    @BindText(id = R.id.property_multi_room_sub_title, property = "property_multi_room_sub_title")
    public String getMultiRoomRateSubTitle(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getDisplayName();
    }

    @BindText(id = R.id.property_multi_room_title, property = "property_multi_room_title")
    public String getMultiRoomRateTitle(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(position).getRoom().getDisplayRoomType();
    }

    @BindText(id = R.id.property_period, property = "property_period")
    public String getPeriodText() {
        StringBuilder builder = new StringBuilder();
        // Depends only on the dates and room counts, not on loaded offers, so it can show while
        // rates are loading; displayFormatter must be set once both dates are.
        if (periodFrom == null || periodTo == null) {
            return "";
        }
        String fromString = displayFormatter.getLocalizedDateInWeekDayFormat(periodFrom);
        String toString = displayFormatter.getLocalizedDateInWeekDayFormat(periodTo);
        String roomString = displayFormatter.createRoomNumberDisplayText(singleRooms, doubleRooms, childrenCount);
        // Result shape: from-date, " - ", to-date, ", ", then the room summary text.
        builder.append(fromString)
                .append(" - ")
                .append(toString).append(", ").append(roomString);
        return builder.toString();
    }

    @BindText(id = R.id.property_price, property = "property_price")
    public String getPrice(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        // Same price logic as getMultiRoomPrice, but for rate position of room 0.
        double amount = priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getTotalPriceCustomer(), destinationCountry, isDeal);
        String currency = roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getTotalPriceCustomer().getCurrency();
        return priceFormatter.formatCurrency(amount, currency);
    }

    @BindText(id = R.id.property_price_per_night, property = "property_price_per_night")
    public String getPricePerNight(int position) {
        if (isContentUnavailable()) {
            return "";
        }

        double amount = priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getAverageRoomPriceCustomer(), destinationCountry, isDeal);
        String currency = roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getAverageRoomPriceCustomer().getCurrency();
        return BulletTextUtils.formatAmount(R.string.Hotel_Detail_Offer_Price_Amount_Per_Night, amount, currency, uiListener, priceFormatter);
    }

    @BindInt(id = R.id.property_rate_label, property = "property_rate_label")
    public int getRateLabel(int position) {
        int dlbl;
        if (isContentUnavailable()) {
            return BulletTextUtils.sortOrderIndex(-1);
        }
        // Same label mapping as getMultiRoomRateLabel, applied to rate position of room 0.
        dlbl = roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getDisplayRateLabel();
        if (dlbl != 5) {
            return BulletTextUtils.sortOrderIndex(dlbl);
        } else {
            return BulletTextUtils.sortOrderIndex(-1);
        }
    }

    @BindCount(id = R.id.property_room_count, property = "property_room_count")
    public int getRoomCount() {
        if (isContentUnavailable()) {
            return 0;
        }

        // a single room is shown through the simple rate list instead
        if (roomsRates.getRoomsRates().size() == 1) {
            return 0;
        }

        // Together with getRoomRatesForFirstRoomCount, at most one list is non-empty: exactly one
        // room fills the rate list, two or more rooms fill this room list, and no content leaves
        // both at zero.
        return roomsRates.getRoomsRates().size();
    }

    @BindText(id = R.id.property_room_number, property = "property_room_number")
    public String getRoomNumberText(int position) {
        return Integer.toString(position + 1);
    }

    @BindCount(id = R.id.property_room_rates_count, property = "property_room_rates_count")
    public int getRoomRatesForFirstRoomCount() {
        if (isContentUnavailable()) {
            return 0;
        }

        if (roomsRates.getRoomsRates().size() > 1) {
            return 0;
        }

        // Number of rate cards for the single room; each card position is a rate index.
        return roomsRates.getRoomsRates().get(0).getRoomRates().size();
    }

    @BindSelected(id = R.id.property_selection, property = "property_selection")
    public boolean getSelectedState(int position) {
        // Shares property_selection with isSelectionBarMarkerVisible, so one notification updates
        // both the selected state and the marker.
        return selected == position;
    }

    @BindContentDescription(id = R.id.property_simple_container_content_desc, property = "property_simple_container_content_desc")
    public String getSimpleCardContentDescription(int position) {
        return Integer.toString(position + 1);
    }

    @BindText(id = R.id.property_room_title, property = "property_room_title")
    public String getSimpleRoomRateTitle(int position) {
        if (isContentUnavailable()) {
            return "";
        }
        return roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getDisplayName();
    }

    @BindText(id = R.id.property_nights, property = "property_nights")
    public String getTitle() {
        if (isContentUnavailable()) {
            return "";
        }
        // nights chooses the plural form and is also passed as the format argument.
        return uiListener.getFormattedStringAt(R.plurals.hotel_offer_offers_title, nights, nights);
    }

    /**
     * Flattens every room with each of its rates, in order: 2 rooms with 3 and 2 rates give 5
     * pairs. Returns null, not an empty list, when content is unavailable.
     */
    public ArrayList<Pair<RoomModel, RoomRateModel>> getRoomRatePairs() {
        if (isContentUnavailable()) {
            return null;
        }
        ArrayList<Pair<RoomModel, RoomRateModel>> pairs = new ArrayList<>();
        for (RoomRatesModel ratesModel : roomsRates.getRoomsRates()) {
            for (RoomRatesModel.RoomRateModel rateModel : ratesModel.getRoomRates()) {
                pairs.add(new Pair<>(ratesModel.getRoom(), rateModel));
            }
        }
        return pairs;
    }

    public CharSequence getBookButtonPriceText() {
        if (isContentUnavailable()) {
            return "";
        }

        double amount = 0;
        // The currency of room 0's first rate is used for the whole sum, whichever rates are
        // chosen.
        String currency = roomsRates.getRoomsRates().get(0).getRoomRates().get(0).getAverageRoomPriceCustomer().getCurrency();

        // One room: the total of the rate at selected. Several rooms: the sum of each room's
        // chosen total, where pos pairs slot i with room i. Example: chosen totals of 100 and 80
        // give 180.
        if (roomsRates.getRoomsRates().size() == 1) {
            amount = priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(0).getRoomRates().get(selected).getTotalPriceCustomer(), destinationCountry, isDeal);
        } else {
            int pos = 0;
            for (int rate : selectedRateForRoom) {
                amount += priceCalculator.getDisplayAmountWithFlag(roomsRates.getRoomsRates().get(pos++).getRoomRates().get(rate).getTotalPriceCustomer(), destinationCountry, isDeal);
            }
        }

        return uiListener.getString(R.string.Hotel_Detail_BookButton_Price_Title) + " " + priceFormatter.formatCurrency(amount, currency);
    }

    @BindVisibility(id = R.id.property_breakfast_text, property = "property_breakfast_visibility")
    public boolean isBreakfastTextVisible(int position) {
        if (isContentUnavailable()) {
            return false;
        }
        // The line is visible only when the breakfast text is non-empty; null or "" hides it.
        return !TextUtils.isEmpty(roomsRates.getRoomsRates().get(0).getRoomRates().get(position).getDisplayBreakfastInfo());
    }

    @BindVisibility(id = R.id.card_visibility, property = "card_visibility")
    public boolean isCardVisible() {
        // The card stays visible while loading, even before nights is set.
        return nights > 0 || isLoadingIndicatorVisible();
    }

    @BindVisibility(id = R.id.changeDatesVisibility, property = "changeDatesVisibility")
    public boolean isChangeDatesVisible() {
        return !isContentUnavailable();
    }

    @BindVisibility(id = R.id.headlineVisibility, property = "headlineVisibility")
    public boolean isHeadlineVisible() {
        return nights > 0;
    }

    /**
     * Also needs requestWithAvailabilities, so a request without availabilities never shows the
     * loader.
     */
    @BindVisibility(id = R.id.property_loading_indicator_visibility, property = "property_loading_indicator_visibility")
    public boolean isLoadingIndicatorVisible() {
        // state 2: offers are still being loaded
        return state == 2 && requestWithAvailabilities;
    }

    @BindVisibility(id = R.id.property_multi_breakfast_text, property = "property_multiroom_breakfast_visibility")
    public boolean isMultiRoomBreakfastTextVisible(int position) {
        if (isContentUnavailable()) {
            return false;
        }
        return !TextUtils.isEmpty(roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]).getDisplayBreakfastInfo());
    }

    @BindVisibility(id = R.id.property_multi_room_all_offers, property = "property_further_rates_visible")
    public boolean isMultiRoomFurtherRoomRatesVisible(int position) {
        // Shown only when this room has more than one rate to choose from.
        return roomsRates.getRoomsRates().get(position).getRoomRates().size() > 1;
    }

    @BindVisibility(id = R.id.property_price_pn_multi_room, property = "property_multi_room_price_pn_visible")
    public boolean isMultiRoomPricePerNightVisible(int position) {
        // position is unused; per-night prices show only for stays of two or more nights.
        return nights > 1;
    }

    @BindVisibility(id = R.id.property_price_per_night, property = "property_price_per_night_visibility")
    public boolean isPricePerNightVisible(int position) {
        return nights > 1;
    }

    @BindSelectionMarker(id = R.id.property_selection_bar_marker, property = "property_selection")
    public boolean isSelectionBarMarkerVisible(int position) {
        return selected == position;
    }

    /**
     * One room gives a single pair with the rate at selected; several rooms give one pair per room
     * with its chosen rate. Returns null when content is unavailable.
     */
    public ArrayList<Pair<RoomModel, RoomRateModel>> getSelectedRoomRatePairs() {
        if (isContentUnavailable()) {
            return null;
        }
        ArrayList<Pair<RoomModel, RoomRateModel>> pairs = new ArrayList<>();
        RoomRatesModel singleRoom = null;
        if (roomsRates.getRoomsRates().size() == 1) {
            singleRoom = roomsRates.getRoomsRates().get(0);
            pairs.add(new Pair<>(singleRoom.getRoom(), roomsRates.getRoomsRates().get(0).getRoomRates().get(selected)));
        } else {
            int pos = 0;
            for (int rate : selectedRateForRoom) {
                pairs.add(new Pair<>(roomsRates.getRoomsRates().get(pos).getRoom(), roomsRates.getRoomsRates().get(pos++).getRoomRates().get(rate)));
            }
        }
        return pairs;
    }

    /**
     * Same selection as getSelectedRoomRatePairs, reduced to room id and offer key; the null
     * return is what tells launchBookingIfAvailable that nothing can be booked yet.
     */
    public List<SelectedOffer> getSelectedOfferDetails() {
        if (isContentUnavailable()) {
            return null;
        }
        List<SelectedOffer> offers = new ArrayList<>();
        RoomRatesModel singleRoom;
        if (roomsRates.getRoomsRates().size() == 1) {
            singleRoom = roomsRates.getRoomsRates().get(0);
            offers.add(new SelectedOffer(singleRoom.getRoom().getRoomId(), roomsRates.getRoomsRates().get(0).getRoomRates().get(selected).getOfferKey()));
        } else {
            int pos = 0;
            for (int rate : selectedRateForRoom) {
                offers.add(new SelectedOffer(roomsRates.getRoomsRates().get(pos).getRoom().getRoomId(), roomsRates.getRoomsRates().get(pos++).getRoomRates().get(rate).getOfferKey()));
            }
        }
        return offers;
    }

    /**
     * Tries to book now; if that fails, it sets the flag that retryPendingLaunch checks on the
     * next setRoomsRates.
     */
    public void markRetryLaunchBooking() {
        if (!launchBookingIfAvailable()) {
            shouldRetryLaunchBooking = true;
        }
    }

    /**
     * True when BookingConditions finds a special rate among the rate's rates; in that case the
     * flex marker and the flex condition flag are suppressed.
     */
    public final boolean isBppApplicable(RoomRatesModel.RoomRateModel rateModel) {
        return BookingConditions.hasSpecialRate(rateModel.getRates());
    }

    /**
     * In the multi-room layout, one flexible chosen rate is enough to return true.
     */
    public boolean hasFlexibleRate() {
        if (isContentUnavailable()) {
            return false;
        }
        if (roomsRates.getRoomsRates().size() == 1) {
            return roomsRates.getRoomsRates().get(0).getRoomRates().get(selected).isFlexOffer();
        } else {
            int pos = 0;
            for (int rate : selectedRateForRoom) {
                if (roomsRates.getRoomsRates().get(pos++).getRoomRates().get(rate).isFlexOffer()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns whether the booking mask was launched with the current selection.
     */
    public final boolean launchBookingIfAvailable() {
        List<SelectedOffer> offers = getSelectedOfferDetails();
        if (offers == null) {
            return false;
        }
        model.launchBookingMask(offers);
        return true;
    }

    @ClickBinding(id = R.id.changeDatesVisibility, singleClickOnly = true)
    public void onChangeDatesTapped() {
        model.changeDatesClicked();
    }

    @ClickBinding(id = R.id.proeprty_simple_conditions_button, singleClickOnly = true)
    public void onDetailsTapped(int clickedItem) {
        if (isContentUnavailable()) {
            return;
        }
        // Opens the details of the tapped rate of room 0, keyed by its offer key.
        model.launchDetailsDialog(roomsRates.getRoomsRates().get(0).getRoomRates().get(clickedItem).getOfferKey());
    }

    @ClickBinding(id = R.id.property_multi_room_all_offers, singleClickOnly = true)
    public void onMultiRoomCardFurtherRatesTapped(int clickedItem) {
        if (isContentUnavailable()) {
            return;
        }
        // Remembers the room so that the rate picked in the dialog lands in its slot through
        // selectRateForRoom; the dialog receives the room index and that room's current rate
        // index.
        this.selected = clickedItem;
        model.launchRoomRatesDialog(clickedItem, selectedRateForRoom[clickedItem]);
    }

    @ClickBinding(id = R.id.proeprty_multi_conditions_button, singleClickOnly = true)
    public void onMultiRoomDetailsTapped(int clickedItem) {
        if (isContentUnavailable()) {
            return;
        }
        // Opens the details of the tapped room's chosen rate.
        model.launchDetailsDialog(roomsRates.getRoomsRates().get(clickedItem).getRoomRates().get(selectedRateForRoom[clickedItem]).getOfferKey());
    }

    /**
     * Selects the tapped rate card.
     *
     * @param clickedItem the index of the clicked card
     */
    @ClickBinding(id = R.id.property_simple_container_content_desc)
    public void onSimpleRoomCardTapped(int clickedItem) {
        if (isContentUnavailable()) {
            return;
        }
        // Unlike the other click bindings, this one is not single-click-only. Refreshing the rate
        // count rebinds the list so the selection markers move, and the book text and flex label
        // follow the new rate.
        this.selected = clickedItem;
        notifyPropertyChanged("property_room_rates_count");
        notifyPropertyChanged("property_book_button_text");
        notifyPropertyChanged("property_flex_label_view");
    }

    /**
     * Guard run before any indexing into roomsRates: true when rates are missing or empty, or when
     * state is not 3.
     */
    public final boolean isContentUnavailable() {
        // state 3: offers have been loaded
        return roomsRates == null || CommonUtils.isCollectionEmpty(roomsRates.getRoomsRates()) || state != 3;
    }

    public void onBookButtonTapped() {
        // Notifies the listener first, then launches; when content is unavailable, no booking
        // starts and no retry flag is set here.
        model.onBookButtonClicked();
        launchBookingIfAvailable();
    }

    public final void retryPendingLaunch() {
        if (shouldRetryLaunchBooking) {
            // The flag is cleared before retrying, so a failed retry re-arms it once instead of
            // looping.
            shouldRetryLaunchBooking = false;
            markRetryLaunchBooking();
        }
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    @BindVisibility(id = R.id.property_multi_room_show_bpp, property = "property_multi_room_show_bpp")
    public boolean showBppMulti(int position) {
        if (isContentUnavailable()) {
            // The special-rate and flex visibility bindings all default to visible while content
            // is unavailable.
            return true;
        }
        return isBppApplicable(roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]));
    }

    @BindVisibility(id = R.id.property_simple_room_show_bpp, property = "property_simple_room_show_bpp")
    public boolean showBppSimple(int position) {
        if (isContentUnavailable()) {
            return true;
        }
        return isBppApplicable(roomsRates.getRoomsRates().get(0).getRoomRates().get(position));
    }

    @BindVisibility(id = R.id.property_multi_room_show_flex, property = "property_multi_room_show_flex")
    public boolean showFlexMulti(int position) {
        if (isContentUnavailable()) {
            return true;
        }
        RoomRateModel roomRateModel = roomsRates.getRoomsRates().get(position).getRoomRates().get(selectedRateForRoom[position]);
        // A flex marker shows only for a flex offer that has no special rate.
        return roomRateModel.isFlexOffer() && !isBppApplicable(roomRateModel);
    }

    @BindVisibility(id = R.id.property_simple_room_show_flex, property = "property_simple_room_show_flex")
    public boolean showFlexSimple(int position) {
        if (isContentUnavailable()) {
            return true;
        }
        RoomRateModel roomRateModel = roomsRates.getRoomsRates().get(0).getRoomRates().get(position);
        return roomRateModel.isFlexOffer() && !isBppApplicable(roomRateModel);
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setDoubleRooms(int doubleRooms) {
        this.doubleRooms = doubleRooms;
    }

    /**
     * Neither notifies nor retries; a pending booking is replayed only by the next setRoomsRates.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setDeal(boolean deal) {
        isDeal = deal;
    }

    public void setDisplayFormatter(DisplayFormatter displayFormatter) {
        this.displayFormatter = displayFormatter;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }

    public void setPeriodFrom(Calendar periodFrom) {
        this.periodFrom = periodFrom;
    }

    /**
     * Callbacks to the host screen, reached through model by the tap handlers and the booking
     * methods.
     */
    public interface PresentationListener {
        void changeDatesClicked();

        void launchDetailsDialog(String offerKey);

        void launchBookingMask(List<SelectedOffer> offerKeys);

        void launchRoomRatesDialog(int roomIndex, int rateIndex);

        void onBookButtonClicked();
    }

    /**
     * Used only by getPeriodText, to render the two dates and the room summary.
     */
    public interface DisplayFormatter {
        String getLocalizedDateInWeekDayFormat(Calendar calendar);

        String createRoomNumberDisplayText(int singleRooms, int doubleRooms, int childrenCount);
    }
}
