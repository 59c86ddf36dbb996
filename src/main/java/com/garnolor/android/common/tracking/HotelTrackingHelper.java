/*
 * Builds Android Bundles of tracking parameters for hotel screens and turns booked rooms and rates
 * into GTMProduct lists for e-commerce tracking. The instance methods read hotel detail, search
 * parameters and the smart-hotel whitelist held in the fields, while the static helpers need no
 * state. Click bundles are sent to TrackingManager as CLICK_ELEMENT events. addRoomProducts and
 * addRateProducts both derive a room code with getRoomCode, look up room media through
 * RoomMediaHelper and merge equal products into a list the caller owns, so calling them again on
 * the same list keeps adding to quantities.
 */
package com.garnolor.android.common.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.HotelDetailRateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.model.myhrs.RoomDetailModel;
import com.garnolor.android.common.reservations.reservationmask.RoomMediaHelper;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotel;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetail;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRate;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescription;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRoomDescriptionType;
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelDetailAvailResponse;
import com.garnolor.android.common.soapcore.helpers.DateParser;
import com.garnolor.android.common.tracking.gtm.GTMProduct;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class HotelTrackingHelper {
    public final HotelDetailRateManager.ManagerCache hotelRateManager;
    /**
     * Decides the isSmartHotel flag in addHotelInfo; it is not final, so it can be replaced after
     * construction.
     */
    public SmartHotelWhitelist smartHotelChecker;

    public HotelTrackingHelper(HotelDetailRateManager.ManagerCache hotelRateManager, SmartHotelWhitelist smartHotelChecker) {
        this.hotelRateManager = hotelRateManager;
        this.smartHotelChecker = smartHotelChecker;
    }

    /**
     * Adds hotel facts to a bundle the caller owns. manager.getHotelOffer() is dereferenced before
     * any check, so the manager must hold an offer. Only its hotel detail may be null, and then
     * location, chain, key and both flags are left out, while children are still added whenever a
     * search parameter is given.
     */
    public void addHotelInfo(SearchParameter searchParameter, HotelDetailRateManager manager, Bundle data) {
        HRSHotelDetail hotelDetail = manager.getHotelOffer().getHotelDetail();
        if (hotelDetail != null) {
            this.addLocationInfo(hotelDetail, data);
            data.putBoolean("isSmartHotel", this.smartHotelChecker.resolveOfferVenueId(manager.getHotelOffer()));
            // A credit card counts as required unless the manager reports that it has no
            // guaranteed-only offer.
            data.putBoolean("extraHotelIsCreditCardRequired", !manager.hasNoGuaranteedOnlyOffer());
            data.putString("hotelChain", hotelDetail.getHotelChain());
            data.putString("hotelChainId", hotelDetail.getHotelChainKey());
            data.putString("hotelKey", manager.getHotelOffer().getHotelKey());
        }

        if (searchParameter != null) {
            // The child criteria are copied into a new ArrayList because putParcelableArrayList
            // takes an ArrayList, and the elements are written as Parcelables.
            data.putParcelableArrayList("extra Children", new ArrayList(searchParameter.getChildCriteria()));
        }

    }

    /**
     * Sends a CLICK_ELEMENT event through the TrackingManager singleton, carrying the three click
     * keys from createClickBundle.
     */
    public void trackElementClick(String name, int position, String additionalInfo) {
        Bundle data = this.createClickBundle(name, position, additionalInfo);
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, data);
    }

    public Bundle createClickBundle(String name, int position, String additionalInfo) {
        Bundle data = new Bundle();
        data.putString("elementClickName", name);
        // The position is stored as a string, so 3 becomes "3"; withClickInfo writes the same
        // three keys in the same form.
        data.putString("elementClickPosition", String.valueOf(position));
        data.putString("elementClickAdditionalInfo", additionalInfo);
        return data;
    }

    /**
     * Coordinates are written only when present and are narrowed from double to float, which keeps
     * about seven significant digits. Postal code, region and country are written even when they
     * are null.
     */
    public void addLocationInfo(HRSHotelDetail hotelDetail, Bundle data) {
        HRSGeoPosition hrsGeoPosition = hotelDetail.getGeoPosition();
        if (hrsGeoPosition != null) {
            if (hrsGeoPosition.getLatitude() != null) {
                data.putFloat("hotelLocationLatitude", CommonUtils.firstNonNull(Double.valueOf(hrsGeoPosition.getLatitude()), Double.valueOf(0.0D)).floatValue());
            }

            if (hrsGeoPosition.getLongitude() != null) {
                data.putFloat("hotelLocationLongitude", CommonUtils.firstNonNull(Double.valueOf(hrsGeoPosition.getLongitude()), Double.valueOf(0.0D)).floatValue());
            }
        }

        data.putString("hotelLocationZIP", hotelDetail.getPostalCode());
        data.putString("hotelLocationRegion", hotelDetail.getRegion());
        data.putString("hotelLocationCountry", hotelDetail.getIso3Country());
        // The ISO-3 country goes under two keys, so both names carry the same value.
        data.putString("iso3Country", hotelDetail.getIso3Country());
    }

    /**
     * A null response gives an empty bundle. Otherwise from and to are parsed by DateParser and
     * stored as epoch milliseconds, and the Calendar round trip leaves each millisecond value
     * unchanged. The city is added only when the response carries an offer with hotel detail.
     */
    public Bundle createStayBundle(HRSHotelDetailAvailResponse hotelResp, boolean excludeLocation) {
        Bundle data = new Bundle();
        Calendar cal = Calendar.getInstance();
        if (hotelResp != null) {
            cal.setTimeInMillis(DateParser.parseDate(hotelResp.getFrom()).getTime());
            data.putLong("from", cal.getTimeInMillis());

            cal = Calendar.getInstance();
            cal.setTimeInMillis(DateParser.parseDate(hotelResp.getTo()).getTime());
            data.putLong("to", cal.getTimeInMillis());

            HRSHotelDetailAvailHotelOffer hotelOffer = hotelResp.getDetailAvailHotelOffer();
            if (hotelOffer != null && hotelOffer.getHotelDetail() != null) {
                HRSHotel hotelDetail = hotelOffer.getHotelDetail();
                if (hotelDetail != null) {
                    data.putString("locationName", hotelDetail.getCity());
                }
            }
        }

        return data;
    }

    /**
     * Static counterpart of createClickBundle that fills a bundle the caller passes in and returns
     * it. A null bundle is replaced by a new one, so the result is never null.
     */
    public static Bundle withClickInfo(Bundle data, String clickLabel, int position, String additionalInfo) {
        if (data == null) {
            data = new Bundle();
        }

        data.putString("elementClickName", clickLabel);
        data.putString("elementClickPosition", String.valueOf(position));
        data.putString("elementClickAdditionalInfo", additionalInfo);
        return data;
    }

    public static void trackExternalLinkClick(String url, int position) {
        // The URL becomes the click name, and "extLink" marks the additional info.
        Bundle data = withClickInfo(new Bundle(), url, position, "extLink");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, data);
    }

    /**
     * Weighted sum: for example combine(1, 2, 3) = 1 + 4 - 3 = 2. Large inputs wrap around on int
     * overflow.
     */
    public static int combine(int first, int second, int third) {
        return first + 2 * second - third;
    }

    /**
     * Adds one product per booked room. A room equal to an existing product, by GTMProduct
     * equality, raises that product's quantity by one instead of adding a second entry. Each room
     * needs a room type, a rebate with a percentage, and at least one room description.
     */
    public static void addRoomProducts(ReservationItem reservationItem, ArrayList<GTMProduct> accumulatorList, BookingConditions bookingConditions) {
        // The reservation must carry reservation information with a room list. Each room either
        // adds one product or raises the quantity of an equal one.
        Iterator roomDetailModel = reservationItem.getReservationInformation().getRooms().iterator();

        while (roomDetailModel.hasNext()) {
            RoomDetailModel currentRoomDetail = (RoomDetailModel) roomDetailModel.next();
            // Any type other than "single" counts as two adults, and a null type throws
            // NullPointerException.
            String adultCount = currentRoomDetail.getType().equals("single") ? "1" : "2";
            ArrayList<String> descriptions = new ArrayList();
            Iterator orderedRoomCategory = currentRoomDetail.getRoomDescriptions().iterator();

            while (orderedRoomCategory.hasNext()) {
                HRSHotelRoomDescription hotelSelectedRoom = (HRSHotelRoomDescription) orderedRoomCategory.next();
                HRSHotelRoomDescriptionType singleOrderItemRoomDescription = hotelSelectedRoom.getRoomDescriptionType();
                if (singleOrderItemRoomDescription != null && singleOrderItemRoomDescription.getValue() != null) {
                    descriptions.add(singleOrderItemRoomDescription.getValue());
                }
            }

            // Descriptions without a type value were skipped above, so they never decide the room
            // code.
            String roomCode = getRoomCode(descriptions);
            // The rebate percentage is truncated to int first, so 14.99 becomes 14 and misses the
            // business tier, which starts at 15.
            String rateType = getRateType(currentRoomDetail.getCorporateClubRate(), currentRoomDetail.getRebate().getType(), currentRoomDetail.getRebate().getPercentage().intValue(), currentRoomDetail.getHotDeal(), currentRoomDetail.isFlexible());
            // Price.ZERO is kept when the average customer price or its gross amount is missing.
            Price displayedRoomPrice = Price.ZERO;
            if (currentRoomDetail.getAvgRoomPriceCustomer() != null && currentRoomDetail.getAvgRoomPriceCustomer().getGrossAmount() != null) {
                displayedRoomPrice = new Price(currentRoomDetail.getAvgRoomPriceCustomer());
            }

            double displayedBreakfastPrice = 0.0D;
            if (currentRoomDetail.getAvgBreakfastPriceCustomer() != null) {
                // A null gross breakfast amount counts as 0.0.
                displayedBreakfastPrice = CommonUtils.firstNonNull(currentRoomDetail.getAvgBreakfastPriceCustomer().getGrossAmount(), 0.0D).doubleValue();
            }

            String basicRateDescription = currentRoomDetail.getBreakfastType();
            String labelDescription = currentRoomDetail.getCrsType();
            String hotelKey = currentRoomDetail.getDifferentType();
            // get(0) needs at least one room description, else it throws
            // IndexOutOfBoundsException. Only this first description drives the media lookup.
            HRSHotelRoomDescription selectedCategory = currentRoomDetail.getRoomDescriptions().get(0);
            // The media list is null when the reservation has no hotel model, and it is passed to
            // the lookup as is.
            ArrayList orderedRoomCategories = reservationItem.getHotelModel() != null ? reservationItem.getHotelModel().getMediaList() : null;
            // Media is assumed present unless a lookup for the room type finds none
            boolean hasMedia = true;
            HRSHotelRoomDescriptionType singleOrderItemRoomDescription = selectedCategory.getRoomDescriptionType();
            String roomDescription;
            if (singleOrderItemRoomDescription != null) {
                roomDescription = singleOrderItemRoomDescription.getValue();
                if (roomDescription != null) {
                    String imgUrl = RoomMediaHelper.findMediaUrlForSearch(roomDescription, adultCount, hotelKey, orderedRoomCategories, bookingConditions);
                    // An empty or null URL means no media was found for the room type.
                    hasMedia = !TextUtils.isEmpty(imgUrl);
                }
            }

            GTMProduct product = new GTMProduct(adultCount, roomCode, rateType, displayedRoomPrice, 0.0D, currentRoomDetail.getCancellable(), displayedBreakfastPrice, basicRateDescription, hasMedia, labelDescription, null);
            // contains and indexOf use GTMProduct.equals, so duplicates collapse into the first
            // matching entry. Each lookup is a linear scan, so n rooms cost O(n²) at worst.
            if (!accumulatorList.contains(product)) {
                accumulatorList.add(product);
            } else {
                GTMProduct prod = accumulatorList.get(accumulatorList.indexOf(product));
                prod.incrementQuantity();
            }
        }

    }

    /**
     * Works like addRoomProducts, but adds one product per rate of each room, so a room with two
     * rates yields two products. The rate type is only DEAL or OTHER, and the quantity comes from
     * the rate's date span rather than from a count of rooms.
     */
    public static void addRateProducts(ReservationItem reservationItem, ArrayList<GTMProduct> accumulatorList, BookingConditions bookingConditions) {
        Iterator roomDetailModelIterator = reservationItem.getReservationInformation().getRooms().iterator();

        while (roomDetailModelIterator.hasNext()) {
            RoomDetailModel currentRoomDetail = (RoomDetailModel) roomDetailModelIterator.next();
            Iterator currentRateModelIterator = currentRoomDetail.getRates().iterator();

            while (currentRateModelIterator.hasNext()) {
                HRSHotelRate singleRate = (HRSHotelRate) currentRateModelIterator.next();
                String adultCount = currentRoomDetail.getType().equals("single") ? "1" : "2";
                ArrayList<String> descriptions = new ArrayList();
                Iterator aDescriptions = currentRoomDetail.getRoomDescriptions().iterator();

                while (aDescriptions.hasNext()) {
                    HRSHotelRoomDescription description = (HRSHotelRoomDescription) aDescriptions.next();
                    HRSHotelRoomDescriptionType rateRoomDescriptionType = description.getRoomDescriptionType();
                    if (rateRoomDescriptionType != null && rateRoomDescriptionType.getValue() != null) {
                        descriptions.add(rateRoomDescriptionType.getValue());
                    }
                }

                String roomCode = getRoomCode(descriptions);
                // Only the exact label "HRS Deal" yields DEAL; a null label or any other label
                // yields OTHER.
                String rateType = "HRS Deal".equals(singleRate.getRateLabel()) ? "DEAL" : "OTHER";
                Price displayedRoomPrice = Price.ZERO;
                HRSPrice roomPriceCustomer = singleRate.getRoomPriceCustomer();
                if (roomPriceCustomer != null && roomPriceCustomer.getGrossAmount() != null) {
                    displayedRoomPrice = new Price(singleRate.getRoomPriceCustomer());
                }

                double displayedBreakfastPrice = 0.0D;
                HRSPrice breakfastPriceCustomer = singleRate.getBreakfastPriceCustomer();
                if (breakfastPriceCustomer != null) {
                    displayedBreakfastPrice = CommonUtils.firstNonNull(breakfastPriceCustomer.getGrossAmount(), 0.0D).doubleValue();
                }

                String basicRateDescription = currentRoomDetail.getBreakfastType();
                String labelDescription = currentRoomDetail.getCrsType();
                String hotelKey = currentRoomDetail.getDifferentType();
                HRSHotelRoomDescription selectedCategory = currentRoomDetail.getRoomDescriptions().get(0);
                ArrayList orderedRoomCategories = reservationItem.getHotelModel() != null ? reservationItem.getHotelModel().getMediaList() : null;
                // Media is assumed present unless a lookup for the room type finds none
                boolean hasMedia = true;
                HRSHotelRoomDescriptionType rateRoomDescriptionType = selectedCategory.getRoomDescriptionType();
                String roomDescription;
                if (rateRoomDescriptionType != null) {
                    roomDescription = rateRoomDescriptionType.getValue();
                    if (roomDescription != null) {
                        String imgUrl = RoomMediaHelper.findMediaUrlForSearch(roomDescription, adultCount, hotelKey, orderedRoomCategories, bookingConditions);
                        hasMedia = !TextUtils.isEmpty(imgUrl);
                    }
                }

                GTMProduct product = new GTMProduct(adultCount, roomCode, rateType, displayedRoomPrice, 0.0D, currentRoomDetail.getCancellable(), displayedBreakfastPrice, basicRateDescription, hasMedia, labelDescription, null);
                String from = singleRate.getFrom();
                String to = singleRate.getTo();
                if (from != null && to != null) {
                    // The quantity is the day count that CommonUtils.daysBetween returns for the
                    // parsed dates. Without both dates, the product keeps the quantity it was
                    // built with.
                    product.setQuantity(CommonUtils.daysBetween(HotelUtils.parseDate(from), HotelUtils.parseDate(to)));
                }

                if (!accumulatorList.contains(product)) {
                    accumulatorList.add(product);
                } else {
                    GTMProduct prod = accumulatorList.get(accumulatorList.indexOf(product));
                    // Merging adds the new product's whole quantity, so two equal rates whose
                    // spans give 2 and 3 end up as one product with 5.
                    prod.addQuantity(product.getQuantity());
                }
            }
        }

    }

    // Takes up to the first three letters of the first description shorter than 20 characters, "STA" if there is none
    public static String getRoomCode(ArrayList<String> descriptions) {
        String frequentRoomCode = null;
        Iterator iterator = descriptions.iterator();

        while (iterator.hasNext()) {
            String descriptionIterator = (String) iterator.next();
            // The first short description wins and stops the scan, even an empty string, which
            // then gives "STA". For ["Standard double room with view", "Deluxe"] the first entry
            // has 30 characters, so "Deluxe" gives "DEL".
            if (descriptionIterator.length() < 20) {
                frequentRoomCode = descriptionIterator;
                break;
            }
        }

        String roomCode;
        if (TextUtils.isEmpty(frequentRoomCode)) {
            roomCode = "STA";
        } else {
            // Locale.ROOT keeps upper-casing independent of the device language; "ab" gives "AB".
            roomCode = frequentRoomCode.substring(0, Math.min(3, frequentRoomCode.length())).toUpperCase(Locale.ROOT);
        }

        return roomCode;
    }

    /**
     * A power user has largeStayFlag set or an accountType of "corporate" or "company", and with
     * price at least 15 gets a business tier. Within a tier, a smartphone deal beats flexibility,
     * and flexibility beats the plain type. Example: "company" with price 20, no deal and basic
     * true gives BUSINESSFLEX; the same with price 10 gives FLEX.
     */
    public static String getRateType(boolean largeStayFlag, String accountType, double price, boolean isSmartphoneDeal, boolean basic) {
        String rateType = "BASIC";
        boolean powerUser = BooleanUtils.isTrue(largeStayFlag) || "corporate".equals(accountType) || "company".equals(accountType);
        if (powerUser && price != 0 && price >= 15) {
            if (isSmartphoneDeal) {
                rateType = "BUSINESSHOTDEAL";
            } else if (basic) {
                rateType = "BUSINESSFLEX";
            } else {
                rateType = "BUSNINESSBASIC";
            }
        } else if (isSmartphoneDeal) {
            rateType = "HOTDEAL";
        } else if (basic) {
            rateType = "FLEX";
        }

        return rateType;
    }

    /**
     * A null set gives an empty bundle with no keys. Otherwise the eight known features start as
     * false and each selected label is set to true. A label outside the eight adds a new true key,
     * and labels are case-sensitive.
     */
    public static Bundle createFeatureBundle(Set<String> selectedFeatureLabels) {
        if (selectedFeatureLabels == null) {
            return new Bundle();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("wellness", false);
            bundle.putBoolean("resort", false);
            bundle.putBoolean("luxury", false);
            bundle.putBoolean("design", false);
            bundle.putBoolean("beach", false);
            bundle.putBoolean("ski", false);
            bundle.putBoolean("golf", false);
            bundle.putBoolean("castle", false);
            Iterator iterator = selectedFeatureLabels.iterator();

            while (iterator.hasNext()) {
                String feature = (String) iterator.next();
                bundle.putBoolean(feature, true);
            }

            return bundle;
        }
    }
}
