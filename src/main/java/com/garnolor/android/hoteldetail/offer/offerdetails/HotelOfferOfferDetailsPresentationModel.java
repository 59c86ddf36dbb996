/*
 * Turns one chosen room rate into bound view properties for the offer details screen.
 * selectRoomRate searches a RoomsRatesModel for the rate whose offer key equals the offer id and
 * stores that rate and the room holding it. Until a match is stored, every getter returns an empty
 * string, 0, false or null. Prices go through PriceCalculator, using the destination country and
 * deal flag, before PriceFormatter formats them. The OK button calls back into the
 * CloseDialogListener held as model.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import android.text.TextUtils;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.model.newhoteldetails.RoomDescriptionModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomRateModel;
import com.garnolor.android.common.model.newhoteldetails.RoomsRatesModel;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindInt;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindProperty;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.offer.BulletTextUtils;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class HotelOfferOfferDetailsPresentationModel extends
        PresentationModel<HotelOfferOfferDetailsPresentationModel.CloseDialogListener> {

    private static final long serialVersionUID = 7213221473739874578L;

    /**
     * Both fields are set only by selectRoomRate, and both are null when no rate matches the offer
     * id; being transient, they are empty after deserialization until the next selection.
     */
    public transient RoomRateModel roomRate;
    public transient RoomModel roomModel;
    public transient PriceCalculator priceDisplay;
    public transient PriceFormatter priceFormattingHelper;

    /**
     * Passed to every price calculation; it stays null until setDestinationCountry is called.
     */
    private String destinationCountry;

    /**
     * Fixed at construction and forwarded to getDisplayAmountWithFlag for both prices.
     */
    private boolean isDeal;

    public interface CloseDialogListener {
        void closeDialog();
    }

    public HotelOfferOfferDetailsPresentationModel(PriceCalculator priceDisplay, PriceFormatter priceFormattingHelper, boolean isDeal) {
        this.priceDisplay = priceDisplay;
        this.priceFormattingHelper = priceFormattingHelper;
        this.isDeal = isDeal;
    }

    @BindText(id = R.id.hotel_details_offer_offer_room_title_textview, property = "prop_room_title")
    public String getTitle() {
        if (roomRate == null) {
            return "";
        }

        return roomRate.getDisplayName();
    }

    /**
     * The descriptions are joined with no separator, so "Quiet room" and "City view" become "Quiet
     * roomCity view"; an empty list gives "".
     */
    @BindText(id = R.id.hotel_details_offer_offer_room_description_textview, property = "prop_room_description")
    public String getRoomDescription() {
        if (roomRate == null || roomRate.getRoomDescriptions() == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (RoomDescriptionModel room : roomRate.getRoomDescriptions()) {
            builder.append(room.getDescription());
        }
        return builder.toString();
    }

    /**
     * Reads roomModel rather than roomRate, and matches the room type exactly and
     * case-sensitively; any type other than "single" or "double" gives an empty title.
     */
    @BindText(id = R.id.hotel_details_offer_offer_price_title_textview, property = "prop_price_title")
    public String getPriceTitle() {
        if (roomModel == null) {
            return "";
        }
        if ("single".equals(roomModel.getRoomType())) {
            return uiListener.getString(R.string.Hotel_Detail_SingleRoom_Abbr);
        } else if ("double".equals(roomModel.getRoomType())) {
            return uiListener.getString(R.string.Hotel_Detail_DoubleRoom_Abbr);
        }
        return "";
    }

    /**
     * Normally shows the customer price in the customer currency. When the hotel and customer
     * currencies differ (not equal and not both empty), it switches to the hotel price and
     * currency; for example, hotel EUR and customer USD show the EUR amount here and the USD
     * amount in getPriceUser.
     */
    @BindText(id = R.id.hotel_details_offer_offer_price_textview, property = "prop_price")
    public String getPrice() {
        if (roomRate == null) {
            return "";
        }
        double amount = priceDisplay.getDisplayAmountWithFlag(roomRate.getTotalPriceCustomer(), destinationCountry, isDeal);
        String currency = roomRate.getTotalPriceCustomer().getCurrency();
        if (!CommonUtils.stringsEqualOrBothEmpty(roomRate.getTotalPriceHotel().getCurrency(), roomRate.getTotalPriceCustomer().getCurrency())) {
            amount = priceDisplay.getDisplayAmountWithFlag(roomRate.getTotalPriceHotel(), destinationCountry, isDeal);
            currency = roomRate.getTotalPriceHotel().getCurrency();
        }
        return priceFormattingHelper.formatCurrency(amount, currency);
    }

    /**
     * Always the customer price, wrapped in parentheses; it is shown only when isPriceUserVisible
     * is true.
     */
    @BindText(id = R.id.hotel_details_offer_offer_price_user_textView, property = "prop_price_user")
    public String getPriceUser() {
        if (roomRate == null) {
            return "";
        }
        double amount = priceDisplay.getDisplayAmountWithFlag(roomRate.getTotalPriceCustomer(), destinationCountry, isDeal);

        String currency = roomRate.getTotalPriceCustomer().getCurrency();
        return "(" + priceFormattingHelper.formatCurrency(amount, currency) + ")";
    }

    /**
     * Uses the same currency test as getPrice, so this line appears exactly when the main price
     * shows the hotel currency.
     */
    @BindVisibility(id = R.id.hotel_details_offer_offer_price_user_textView, property = "prop_price_user_visibility")
    public boolean isPriceUserVisible() {
        return roomRate != null && !CommonUtils.stringsEqualOrBothEmpty(roomRate.getTotalPriceHotel().getCurrency(), roomRate.getTotalPriceCustomer().getCurrency());
    }

    @BindText(id = R.id.hotel_details_offer_offer_res_type_textview, property = "prop_res_type")
    public String getReservationTypeText() {
        if (roomRate == null) {
            return "";
        }

        return roomRate.getDisplayReservationType();
    }

    @BindText(id = R.id.hotel_details_offer_offer_rate_description_textview, property = "prop_rate_details")
    public String getRateDescriptionsText() {
        if (roomRate == null) {
            return "";
        }

        return roomRate.getDisplayRateDetails();
    }

    /**
     * Returns 0 when no rate is selected; otherwise the value comes from
     * BulletTextUtils.sortOrderIndex applied to the rate's label.
     */
    @BindInt(id = R.id.hotel_details_offer_offer_rate_label_imageview, property = "prop_rate_label")
    public int getRateLabel() {
        if (roomRate == null) {
            return 0;
        }
        return BulletTextUtils.sortOrderIndex(roomRate.getDisplayRateLabel());
    }

    @BindText(id = R.id.hotel_details_offer_offer_payment_conditions_textview, property = "prop_payment_text")
    public String getPaymentText() {
        if (roomRate == null) {
            return "";
        }
        return roomRate.getDisplayPaymentText();
    }

    /**
     * Hides the whole payment conditions layout when the text is null or empty.
     */
    @BindVisibility(id = R.id.hotel_details_offer_offer_payment_conditions_layout, property = "prop_payment_visible")
    public boolean isPaymentConditionsVisible() {
        return roomRate != null && !TextUtils.isEmpty(roomRate.getDisplayPaymentText());
    }

    /**
     * The text shown comes from the all-currencies getter.
     */
    @BindText(id = R.id.hotel_details_offer_offer_breakfast_textview, property = "prop_breakfast_text")
    public String getBreakfastText() {
        if (roomRate == null) {
            return "";
        }
        return roomRate.getDisplayBreakfastInfoAllCurrencies();
    }

    /**
     * Visibility comes from getDisplayBreakfastInfo, not from the all-currencies text that
     * getBreakfastText shows.
     */
    @BindVisibility(id = R.id.hotel_details_offer_offer_breakfast_textview, property = "prop_breakfast_text_visibility")
    public boolean isBreakfastTextVisible() {
        return roomRate != null && !TextUtils.isEmpty(roomRate.getDisplayBreakfastInfo());
    }

    @BindText(id = R.id.hotel_details_offer_offer_conditions_textview, property = "prop_condition_info")
    public CharSequence getConditions() {
        if (roomRate == null) {
            return "";
        }
        return BulletTextUtils.joinBulletLines(roomRate.getTextLines(), false, uiListener);
    }

    /**
     * Passes null to the bound view when no rate is selected.
     */
    @BindProperty(id = R.id.hotel_details_offer_offer_bpp_benefits_desc_linearlayout, property = "prop_bpp_benefits")
    public BPPServiceInformationList bindBPPBenefits() {
        return roomRate == null
                ? null
                : roomRate.getServiceInformationList();
    }

    /**
     * model is the listener set by the fragment; a click before setModel is a no-op.
     */
    @ClickBinding(id = R.id.hotel_details_offer_offer_buy_button)
    public void onClickOk() {
        if (model != null) {
            model.closeDialog();
        }
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public void setPriceDependencies(PriceCalculator priceDisplay, PriceFormatter priceFormattingHelper) {
        this.priceDisplay = priceDisplay;
        this.priceFormattingHelper = priceFormattingHelper;
    }

    /**
     * A null or empty model returns early and leaves any earlier selection in place. Otherwise
     * both fields are replaced, and an unmatched offer id sets both to null. The two searches walk
     * the list in the same order, so when an offer key repeats, both take the first room that
     * contains it and stay consistent.
     */
    public void selectRoomRate(String offerId, RoomsRatesModel roomsRatesModel) {
        if (roomsRatesModel == null || CommonUtils.isCollectionEmpty(roomsRatesModel.getRoomsRates())) {
            return;
        }
        roomModel = findRoom(offerId, roomsRatesModel);
        roomRate = findRoomRate(offerId, roomsRatesModel);
    }

    public final RoomRateModel findRoomRate(String offerId, RoomsRatesModel roomsRatesModel) {
        for (RoomRatesModel roomRatesModel : roomsRatesModel.getRoomsRates()) {
            RoomRateModel roomRateModel = findRateByCode(offerId, roomRatesModel.getRoomRates());
            if (roomRateModel != null) {
                return roomRateModel;
            }
        }
        return null;
    }

    public final RoomModel findRoom(String offerId, RoomsRatesModel roomsRatesModel) {
        for (RoomRatesModel roomRatesModel : roomsRatesModel.getRoomsRates()) {
            if (containsRateCode(offerId, roomRatesModel.getRoomRates())) {
                return roomRatesModel.getRoom();
            }
        }
        return null;
    }

    /**
     * Linear scan that returns the first rate whose offer key equals offerId. rates must not be
     * null, and neither may any rate's offer key; a null offerId never matches.
     */
    public final RoomRateModel findRateByCode(String offerId, ArrayList<RoomRateModel> rates) {
        for (RoomRateModel rate : rates) {
            if (rate.getOfferKey().equals(offerId)) {
                return rate;
            }
        }
        return null;
    }

    /**
     * Reuses findRateByCode, so its matching rules and preconditions are the same.
     */
    public final boolean containsRateCode(String offerId, ArrayList<RoomRateModel> roomRates) {
        return findRateByCode(offerId, roomRates) != null;
    }
}
