/*
 * Drives the room-rates list through annotation bindings keyed by view id and property name, with
 * one getter per shown value and per row position. The fragment calls setModel, setPriceHelpers,
 * bindRates and setSelectedRoom. The per-position getters then read from roomRates, and most of
 * them index it without a null check, so bindRates must have run first. Taps update the selection
 * and forward to Callbacks through model.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import android.text.TextUtils;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.offer.BulletTextUtils;
import com.garnolor.enterprise.R;

public class HotelOfferRoomRatesPresentationModel extends PresentationModel<HotelOfferRoomRatesPresentationModel.Callbacks> {

    /**
     * Transient, so these are not kept by serialization and setPriceHelpers sets them again.
     */
    public transient PriceCalculator priceDisplay;
    public transient PriceFormatter priceFormattingHelper;
    public transient RoomRatesModel roomRates;

    /**
     * Position of the highlighted rate. Two bindings share the property_selection property that
     * tracks it.
     */
    private int selected;
    private String destinationCountry;
    private int nights;
    private boolean isDeal;

    public HotelOfferRoomRatesPresentationModel(PriceCalculator priceDisplay, PriceFormatter priceFormattingHelper, boolean isDeal) {
        this.priceDisplay = priceDisplay;
        this.priceFormattingHelper = priceFormattingHelper;
        this.isDeal = isDeal;
    }

    private static final long serialVersionUID = 7213221473739874578L;

    @PresentationAnnotations.BindText(id = R.id.hotel_details_room_rates_dialog_title, property = "property_dialog_title")
    public String getDialogTitle() {
        // Gives an empty title while no rates or room are bound.
        return roomRates == null || roomRates.getRoom() == null ? "" : roomRates.getRoom().getDisplayRoomType();
    }

    @PresentationAnnotations.ImageBinding(id = R.id.hdso_room_image, property = "property_image")
    public String getImageUrl(int position) {
        return roomRates.getRoomRates().get(position).getDisplayImage();
    }

    @PresentationAnnotations.BindCount(id = R.id.hotel_details_room_rates_room_rate_count, property = "property_room_rates_count")
    public int getRoomRatesCount() {
        // Gives a count of zero while nothing is bound or the rate list is null.
        return roomRates == null || roomRates.getRoomRates() == null ? 0 : roomRates.getRoomRates().size();
    }

    @PresentationAnnotations.BindSelection(id = R.id.hdso_selected_state_content, property = "property_selection")
    public boolean getSelectedState(int position) {
        return selected == position;
    }

    @PresentationAnnotations.BindText(id = R.id.hotel_details_room_title, property = "property_room_title")
    public String getSimpleRoomRateTitle(int position) {
        return roomRates.getRoomRates().get(position).getDisplayName();
    }

    /**
     * Formats the average room price per night after priceDisplay adjusts it for the destination
     * country and deal flag, in that price's currency.
     */
    @PresentationAnnotations.BindText(id = R.id.hdso_price_per_night, property = "property_price_per_night")
    public String getPricePerNight(int position) {

        //noinspection ConstantConditions
        return BulletTextUtils.formatAmount(R.string.Hotel_Detail_Offer_Price_Amount_Per_Night,
                        priceDisplay.getDisplayAmountWithFlag(roomRates.getRoomRates().get(position).getAverageRoomPriceCustomer(), destinationCountry, isDeal),
                        roomRates.getRoomRates().get(position).getAverageRoomPriceCustomer().getCurrency(),
                        uiListener, priceFormattingHelper);
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hdso_price_per_night, property = "property_price_per_night_visibility")
    public boolean isPricePerNightVisible(int position) {
        // Hidden for stays of one night or fewer and shown from two nights up.
        return nights > 1;
    }

    @PresentationAnnotations.BindSelectionMarker(id = R.id.hdso_selection_bar_marker, property = "property_selection")
    public boolean isSelectionBarMarkerVisible(int position) {
        // Same test as getSelectedState under the same property, so one
        // notifyPropertyChanged("property_selection") refreshes both.
        return selected == position;
    }

    @PresentationAnnotations.BindText(id = R.id.hdso_room_details_text, property = "property_condition_info")
    public CharSequence getConditions(int position) {
        RoomRatesModel.RoomRateModel roomRate = roomRates.getRoomRates().get(position);
        // The second argument is true only for flexible rates that are not special rates, the same
        // test showFlex uses.
        return BulletTextUtils.joinBulletLines(roomRate.getTextLines(),
                roomRate.isFlexOffer() && !isBppRate(roomRate), uiListener);
    }

    public final boolean isBppRate(RoomRatesModel.RoomRateModel rate) {
        // A rate counts as special when BookingConditions.hasSpecialRate reports it for the rate's
        // conditions. This keeps showFlex and showBpp from both being true.
        return BookingConditions.hasSpecialRate(rate.getRates());
    }

    @PresentationAnnotations.BindText(id = R.id.hdso_room_details_breakfast, property = "property_breakfast_text")
    public String getBreakfastText(int position) {
        return roomRates.getRoomRates().get(position).getDisplayBreakfastInfo();
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hdso_room_details_breakfast, property = "property_breakfast_visibility")
    public boolean isBreakfastTextVisible(int position) {
        return !TextUtils.isEmpty(roomRates.getRoomRates().get(position).getDisplayBreakfastInfo());
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hdso_bookingcondition_flexibel, property = "property_room_flex")
    public boolean showFlex(int position) {
        RoomRatesModel.RoomRateModel roomRate = roomRates.getRoomRates().get(position);
        // Never true together with showBpp for the same rate, because special rates are excluded
        // here.
        return roomRate.isFlexOffer() && !isBppRate(roomRate);
    }

    @PresentationAnnotations.BindVisibility(id = R.id.hdso_bpp, property = "property_room_bpp")
    public boolean showBpp(int position) {
        return isBppRate(roomRates.getRoomRates().get(position));
    }

    @PresentationAnnotations.BindInt(id = R.id.hdso_rate_label_background, property = "property_rate_label")
    public int getRateLabel(int position) {
        int displayRateLabel = roomRates.getRoomRates().get(position).getDisplayRateLabel();
        // A label of 5 gets the same sort index as -1, while any other label is passed on as it
        // is. For example 2 maps to sortOrderIndex(2) and 5 maps to sortOrderIndex(-1).
        if (displayRateLabel != 5) {
            return BulletTextUtils.sortOrderIndex(displayRateLabel);
        } else {
            return BulletTextUtils.sortOrderIndex(-1);
        }
    }

    @PresentationAnnotations.BindText(id = R.id.hotel_details_room_rates_room_rates_book_button, property = "property_price")
    public String getPrice(int position) {
        // Uses the total customer price with the same country and deal adjustment as the per-night
        // text, then formats it in that price's currency.
        double displayAmount = priceDisplay.getDisplayAmountWithFlag(roomRates.getRoomRates().get(position).getTotalPriceCustomer(), destinationCountry, isDeal);
        String currency = roomRates.getRoomRates().get(position).getTotalPriceCustomer().getCurrency();
        return priceFormattingHelper.formatCurrency(displayAmount, currency);
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hdso_simple_room_card, singleClickOnly = true)
    public void onSimpleRoomCardTapped(int position) {
        // The selection is stored and its views are refreshed before the callback, which in the
        // fragment finishes the activity with the result.
        this.selected = position;
        notifyPropertyChanged("property_selection");
        model.onRoomSelected(position);
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_details_room_rates_close_dialog_button)
    public void onCloseClick() {
        // Guards against a close tap arriving before setModel has run.
        if (model != null) {
            model.onCloseDialog();
        }
    }

    @PresentationAnnotations.BindTag(id = R.id.hotel_details_room_rates_simple_conditions_button, property = "property_simple_conditions_button")
    public String getDetailsButtonTag(int position) {
        // The fragment looks up this exact tag to anchor the opening animation of the details
        // screen.
        return "DETAILS" + roomRates.getRoomRates().get(position).getOfferKey();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.hotel_details_room_rates_simple_conditions_button, singleClickOnly = true)
    public void onDetailsTapped(int position) {
        // Passes only the offer key. The fragment builds the details intent from it and its own
        // arguments.
        model.launchDetailsDialog(roomRates.getRoomRates().get(position).getOfferKey());
    }

    public void setPriceHelpers(PriceCalculator priceDisplay, PriceFormatter priceFormattingHelper) {
        this.priceDisplay = priceDisplay;
        this.priceFormattingHelper = priceFormattingHelper;
    }

    /**
     * Only stores the position and sends no property change, so it is meant to run before the
     * views are bound.
     */
    public void setSelectedRoom(int selectedRoom) {
        this.selected = selectedRoom;
    }

    /**
     * Stores the room's rates, nights and country and sends no property change. The fragment calls
     * it before setSelectedRoom.
     */
    public void bindRates(RoomRatesModel roomRates, String destinationCountry, int nights) {
        this.roomRates = roomRates;
        this.nights = nights;
        this.destinationCountry = destinationCountry;
    }

    public interface Callbacks {
        void onCloseDialog();

        void onRoomSelected(int selectedRoom);

        void launchDetailsDialog(String offerKey);
    }
}
