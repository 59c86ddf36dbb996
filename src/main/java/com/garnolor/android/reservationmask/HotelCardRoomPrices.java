/*
 * Builds a price summary for each requested hotel room and, when more than one room is requested,
 * shows a labelled price row for each one. The constructor picks the container view through
 * findWrapper. addRoomPriceEntries walks the rate manager's room criteria in order, builds each
 * RoomPriceEntry through createRoomPriceEntry, stores it in roomPriceEntries and may inflate a row
 * into that container. refresh empties both the list and the container before rebuilding, and
 * getRoomPriceEntries hands out the same list that these methods fill.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.reservations.reservationmask.RoomCategoryLabels;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailRoomCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOfferDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.reservationmask.model.RoomPriceEntry;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotelCardRoomPrices {
    public LinearLayout wrapper;// container for the per-room price entries

    public final Context context;
    public final BookingConditions helper;
    /**
     * Filled in room-criteria order with one entry per criterion, including single-room requests
     * that get no row view; the list object is never replaced, so callers holding it see later
     * refreshes.
     */
    public final List<RoomPriceEntry> roomPriceEntries = new ArrayList<>();

    public HotelCardRoomPrices(View parentView,
                               Context context,
                               BookingConditions helper) {
        this.context = context;
        this.helper = helper;
        // findWrapper reads the context field to check tablet and orientation, so it has to run
        // after context is assigned above.
        findWrapper(parentView);
    }

    /**
     * Each call appends to roomPriceEntries and to the wrapper without clearing either, so calling
     * it again without clearing first adds a second set; refresh clears both before calling it.
     */
    public final void addRoomPriceEntries(HotelDetailRateManager hotelDetailRateManager, boolean isFlatRate) {

        // One-based room number that goes into each entry title, so the first criterion becomes
        // "1. <category label>".
        int rCount = 0;
        for (HRSHotelAvailRoomCriterion roomCriterion : hotelDetailRateManager.getRoomCriteria()) {
            rCount++;
            final RoomPriceEntry priceEntry = createRoomPriceEntry(hotelDetailRateManager, roomCriterion, rCount, isFlatRate);
            roomPriceEntries.add(priceEntry);
            //Add Subviews to Wrapper if more than one Room was selected
            if (hotelDetailRateManager.getRoomCriteria() != null && hotelDetailRateManager.getRoomCriteria().size() > 1) {
                String countryCode = null;
                HRSHotelDetailAvailHotelOffer hotelOffer = hotelDetailRateManager.getHotelOffer();
                if (hotelOffer != null) {
                    HRSHotel hotel = hotelOffer.getHotelDetail();
                    if (hotel != null) {
                        countryCode = hotel.getIso3Country();
                    }
                }
                final LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with attachToRoot false so the wrapper's layout params apply, and the
                // row is attached explicitly by addView below.
                final View entryView = inflater.inflate(R.layout.jolo_view_booking_mask_room_price_entry, wrapper, false);

                final TextView roomPriceLabel = entryView.findViewById(R.id.room_price_label_text);
                roomPriceLabel.setText(priceEntry.getTitle());

                final JoloPriceView priceView = entryView.findViewById(R.id.room_price_price_view);
                // Both the hotel-currency and customer-currency totals are passed, along with the
                // country code read above, which stays null when the offer or hotel detail is
                // missing.
                priceView.setTotalPrices(priceEntry.getTotalPriceHotel(), priceEntry.getTotalPriceCustomer(), isFlatRate, false, countryCode);
                priceView.setBreakfastInfo(priceEntry.getBreakfastText(), priceEntry.getBreakfastHotelText());

                wrapper.addView(entryView);
            }
        }
    }

    /**
     * Always sets the room type. Only when the criterion has an id does it fill the title, the
     * totals and the breakfast texts; with a null id the entry carries just the room type.
     */
    public final RoomPriceEntry createRoomPriceEntry(HotelDetailRateManager hotelDetailRateManager, HRSHotelAvailRoomCriterion criterion, int count, boolean isFlatRate) {

        String countryCode = null;
        HRSHotelDetailAvailHotelOffer hotelOffer = hotelDetailRateManager.getHotelOffer();
        if (hotelOffer != null) {
            HRSHotel hotel = hotelOffer.getHotelDetail();
            if (hotel != null) {
                countryCode = hotel.getIso3Country();
            }
        }

        final RoomPriceEntry roomPriceEntry = new RoomPriceEntry();
        roomPriceEntry.setRoomType(criterion.getRoomType());

        final Integer roomCriteriumId = criterion.getId();
        if (roomCriteriumId != null) {
            // Offer keys are looked up by the criterion id, and the key then selects the matching
            // offer detail; an offer that cannot be found stops the whole build with an exception.
            final String offerKey = hotelDetailRateManager.getOfferKeys().get(roomCriteriumId);
            final HRSHotelOfferDetail offerDetail = hotelDetailRateManager.findOfferByKey(offerKey);
            if (offerDetail == null) {
                throw new RuntimeException("Couldn't find an offer");
            }
            String roomCategory;
            // Only the exact string "single" counts as one item; any other room type, including
            // null, is labelled as two.
            int itemCount = "single".equals(criterion.getRoomType())
                    ? 1
                    : 2;
            // Only the first room description decides the category label and the stored
            // description type; with no description, or one with a null type, the label is built
            // from null.
            if (offerDetail.getRoomDescriptions().size() > 0) {
                HRSHotelRoomDescriptionType hrsHotelRoomDescriptionType = offerDetail.getRoomDescriptions().get(0).getRoomDescriptionType();
                if (hrsHotelRoomDescriptionType != null) {
                    roomPriceEntry.setRoomDescriptionType(hrsHotelRoomDescriptionType.getValue());
                    roomCategory = RoomCategoryLabels.getRoomCategoryLabel(hrsHotelRoomDescriptionType.getValue(), itemCount, context, true);
                } else {
                    roomCategory = RoomCategoryLabels.getRoomCategoryLabel(null, itemCount, context, true);
                }
            } else {
                roomCategory = RoomCategoryLabels.getRoomCategoryLabel(null, itemCount, context, true);
            }
            // Formatted with the default locale, so the number follows device digits; for example
            // count 2 gives "2. " followed by the category label.
            roomPriceEntry.setTitle(String.format(Locale.getDefault(), "%d. %s", count, roomCategory));

            roomPriceEntry.setTotalPriceCustomer(offerDetail.getTotalPriceCustomer());
            roomPriceEntry.setTotalPriceHotel(offerDetail.getTotalPriceHotel());

            final String breakfastType = offerDetail.getBreakfastType();
            final HRSPrice averageBreakfastPriceCustomer = offerDetail.getAverageBreakfastPriceCustomer();
            final HRSPrice averageBreakfastPriceHotel = offerDetail.getAverageBreakfastPriceHotel();
            String totalBreakfastPrice = helper.buildBreakfastText(breakfastType, averageBreakfastPriceCustomer, averageBreakfastPriceHotel, offerDetail.getAverageRoomPriceCustomer(), false, false, false, context, isFlatRate, countryCode);
            // Stays null unless the rate manager reports a currency mismatch, so the
            // hotel-currency breakfast line appears only in that case.
            String totalBreakfastPriceHotelSurcharge = null;
            if (hotelDetailRateManager.isCurrencyMismatch()) {
                totalBreakfastPriceHotelSurcharge = helper.buildBreakfastSurchargeText(breakfastType, averageBreakfastPriceCustomer, averageBreakfastPriceHotel, offerDetail.getAverageRoomPriceCustomer(), false, true, true, true, context, isFlatRate, countryCode);
            }

            roomPriceEntry.setBreakfastText(totalBreakfastPrice);
            roomPriceEntry.setBreakfastHotelText(totalBreakfastPriceHotelSurcharge);
        }
        return roomPriceEntry;
    }

    public List<RoomPriceEntry> getRoomPriceEntries() {
        return roomPriceEntries;
    }

    /**
     * A landscape tablet uses the "_t" container and every other device form uses the "_p" one, so
     * the parent view must contain the id that matches the device.
     */
    public final void findWrapper(View parentView) {
        if (HotelUtils.isTablet(context) && HotelUtils.isLandscape(context)) {
            wrapper = parentView.findViewById(R.id.hotel_card_room_prices_wrapper_t);
        } else {
            wrapper = parentView.findViewById(R.id.hotel_card_room_prices_wrapper_p);
        }
    }

    /**
     * Clearing both the list and the views first is what stops addRoomPriceEntries from stacking a
     * second set of entries on the first.
     */
    public void refresh(HotelDetailRateManager hotelDetailRateManager, boolean isFlatRate) {
        roomPriceEntries.clear();
        wrapper.removeAllViews();
        addRoomPriceEntries(hotelDetailRateManager, isFlatRate);
    }

    /**
     * GONE also frees the container's layout space, so nothing beneath it keeps a gap.
     */
    public void setWrapperVisible(boolean visible) {
        if (visible) {
            wrapper.setVisibility(View.VISIBLE);
        } else {
            wrapper.setVisibility(View.GONE);
        }
    }
}
