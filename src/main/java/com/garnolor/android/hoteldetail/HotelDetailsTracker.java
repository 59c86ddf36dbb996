/*
 * Collects analytics data for a hotel details screen. createTrackingBundle is the main entry: it
 * builds a Bundle from the selected and available room/rate pairs, a deal product, stay dates,
 * chain, location, Criteo metadata and child criteria. It then records the hotel as viewed and
 * calls trackHotelDetails, which fills the static TrackingParams through addSearchParameters, and
 * finally writes the favourite flag and media count to preferences. The price and product helpers
 * turn room rates and deals into Price and GTMProduct values. createTrackingBundleOrEmpty wraps
 * the entry point so that a null hotel yields an empty Bundle instead of null.
 */
package com.garnolor.android.hoteldetail;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.garnolor.android.common.domainutil.DateFormatUtil;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.newhoteldetails.RoomDescriptionModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel.RoomRateModel;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.criteo.CriteoMetaData;
import com.garnolor.android.common.tracking.gtm.GTMProduct;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HotelDetailsTracker {

    /**
     * Collaborators injected once through the constructor; createTrackingBundle uses them to
     * record viewed hotels, read the smart-hotel flag and the account profile, and write
     * preferences.
     */
    public final SmartHotelWhitelist smartHotelManager;
    public final RecentHotelsStore sessionManager;
    public final MyHrsAccountStore myHrsTracker;
    public final TrackingPreferences preferences;
    public final TrackingManager trackingHelper;

    public HotelDetailsTracker(SmartHotelWhitelist smartHotelManager, RecentHotelsStore sessionManager, MyHrsAccountStore myHrsTracker, TrackingPreferences preferences, TrackingManager trackingHelper) {
        this.smartHotelManager = smartHotelManager;
        this.sessionManager = sessionManager;
        this.myHrsTracker = myHrsTracker;
        this.preferences = preferences;
        this.trackingHelper = trackingHelper;
    }

    /**
     * Passes the application context, not the given one, to TrackingParams.addAllParams, then adds
     * the hotel-specific values, so those are written after addAllParams has run.
     */
    public void trackHotelDetails(final Context context, final HotelDetailsModel hotel, final ArrayList<Pair<RoomModel, RoomRateModel>> selected,
                                  final com.garnolor.android.common.search.SearchParameter parameter) {
        Context appContext = context.getApplicationContext();

        TrackingParams.addAllParams(appContext);
        addSearchParameters(hotel, selected, parameter);
    }

    /**
     * Writes each value into the static TrackingParams store rather than returning it. Hotel and
     * parameter are dereferenced without checks, and parameter.getChildCriteria() must be non-null
     * because its size() is read at the end.
     */
    public final void addSearchParameters(final HotelDetailsModel hotel, final ArrayList<Pair<RoomModel, RoomRateModel>> selected, final com.garnolor.android.common.search.SearchParameter parameter) {
        Calendar currentDate = Calendar.getInstance();
        Calendar from = hotel.getStartDate();
        Calendar to = hotel.getEndDate();
        // The date parameters are written only when both stay dates are known; otherwise none of
        // the four is written.
        if (from != null && to != null) {
            TrackingParams.putParam("searchFromDate", DateHelper.formatDate(from.getTime()));
            TrackingParams.putParam("searchToDate", DateHelper.formatDate(to.getTime()));
            TrackingParams.putParam("searchDurationOfStay", Integer.toString(DateHelper.daysBetween(from, to)));
            // Days to arrival count from the moment captured in currentDate at method start,
            // through DateHelper.daysBetween.
            TrackingParams.putParam("searchDaysToArrival", Integer.toString(DateHelper.daysBetween(currentDate, from)));
        }
        TrackingParams.putParam("searchSingleRoomCount", Integer.toString(parameter.getRoomCount()));
        TrackingParams.putParam("searchDoubleRoomCount", Integer.toString(parameter.getAdultCount()));
        TrackingParams.putParam("extraRoomForChildrenCount", Integer.toString(ChildAccommodationUtil.countChildrenWithoutAccommodation(parameter.getChildCriteria())));

        // getLocationId returns a boxed value, and passing null to Integer.toString(int) would
        // throw on unboxing, so the key is skipped instead.
        if (hotel.getLocationId() != null) {
            TrackingParams.putParam("hotelListLocationId", Integer.toString(hotel.getLocationId()));
        }
        TrackingParams.putParam("searchLocationInputText", parameter.getSearchId());
        TrackingParams.putParam("hotelListDestinationZip", hotel.getPostalCode());
        TrackingParams.putParam("hotelListDestinationCity", hotel.getHotelCity());
        TrackingParams.putParam("hotelListDestinationDistrict", hotel.getHotelDistrict());
        // Region falls back to district and then city through getLocationRegion.
        TrackingParams.putParam("hotelListDestinationRegion", getLocationRegion(hotel));
        TrackingParams.putParam("hotelListDestinationCountryCode", hotel.getIso3CountryCode());

        TrackingParams.putParam("hotelId", hotel.getHotelKey());
        TrackingParams.putParam("hotel_name", hotel.getHotelName());
        // With selected rooms, customerPrice is their summed gross amount, formatted with
        // Locale.US to keep a dot separator, e.g. a gross of 123.456 gives "123.46".
        if (selected != null) {
            Price price = sumPrice(selected);
            TrackingParams.putParam("customerPrice", String.format(Locale.US, "%1.2f", price.getGrossAmount()));
            TrackingParams.putParam("userCurrency", price.getCurrency());
        }
        // Runs after the selected-room block, so a deal overwrites customerPrice and userCurrency
        // with the deal's normal price and currency, and adds the discounted price as
        // customerPriceDeal.
        if (hotel.getDeal() != null) {
            TrackingParams.putParam("customerPrice", String.format(Locale.US, "%1.2f", hotel.getDeal().getPriceNormal()));
            TrackingParams.putParam("customerPriceDeal", String.format(Locale.US, "%1.2f", hotel.getDeal().getPriceDeal()));
            TrackingParams.putParam("userCurrency", hotel.getDeal().getCurrency());
        }
        TrackingParams.putParam("hotelRatingCount", Integer.toString(hotel.getRatingCount()));
        TrackingParams.putParam("hotelCategory", hotel.getHotelStars() + "");
        // One decimal with a dot separator, e.g. an average of 8.26 gives "8.3".
        TrackingParams.putParam("hotelRatingAverage", String.format(Locale.US, "%1.1f", hotel.getAverageUserRating()));
        TrackingParams.putParam("hotelRecommendationLikelihood", Integer.toString(hotel.getRecommendationRate()));

        List<HRSHotelChildAccommodationCriterion> childrenAges = parameter.getChildCriteria();
        // The adult count is derived by HotelTrackingHelper.combine from room count, adult count
        // and the number of children without their own accommodation.
        TrackingParams.putParam("searchAdultCount", Integer.toString(HotelTrackingHelper.combine(parameter.getRoomCount(), parameter.getAdultCount(), ChildAccommodationUtil.countChildrenWithoutAccommodation(childrenAges))));
        // Counts every child criterion, including children who also fall into the
        // without-accommodation count above.
        TrackingParams.putParam("searchChildrenCount", Integer.toString(childrenAges.size()));
    }

    /**
     * Returns null for a null hotel. It has side effects on each call: the hotel is recorded as
     * viewed, the static tracking params are filled, and preferences are written. Those effects
     * happen after the bundle is assembled.
     */
    public Bundle createTrackingBundle(Context context, HotelDetailsModel hotel, ArrayList<Pair<RoomModel, RoomRateModel>> selected, ArrayList<Pair<RoomModel, RoomRateModel>> available, boolean areRoomsCreditCardReservationOnly, SearchParameter parameter) {
        if (hotel == null) return null;

        Bundle bundle = new Bundle();
        boolean creditCardRequired = false;
        // GTM products are built only when a start date is known and selected is non-null; in that
        // case available must also be non-null, since createGtmProducts iterates it directly.
        if (hotel.getStartDate() != null && selected != null) {
            ArrayList<GTMProduct> gtmProducts = createGtmProducts(selected);
            ArrayList<GTMProduct> productsCheckout = createGtmProducts(available);
            // The flag becomes true if any selected rate is credit-card-only, and stays false when
            // the block is skipped.
            for (Pair<RoomModel, RoomRateModel> pair : selected) {
                RoomModel roomModel = pair.first;
                RoomRateModel roomRateModel = pair.second;
                if (roomRateModel.isCreditCardReservationOnly()) {
                    creditCardRequired = true;
                }
            }
            bundle.putParcelableArrayList("trackingSelectedGtmProducts", gtmProducts);
            bundle.putParcelableArrayList("trackingAllGtmProducts", productsCheckout);
        }
        if (hotel.getDeal() != null) {
            bundle.putParcelable("trackingGtmDealProduct", createDealGtmProduct(hotel.getDeal()));
        }
        // createHotelBundle always returns a Bundle here, so its from, to, location and chain keys
        // are merged into the result.
        Bundle bundleHotel = createHotelBundle(hotel);
        if (bundleHotel != null) {
            bundle.putAll(bundleHotel);
        }
        bundle.putParcelable("criteo", createCriteoMetaData(context, hotel));
        // Records the hotel key as viewed every time a bundle is built, so repeated calls record
        // it repeatedly.
        sessionManager.recordViewedHotel(hotel.getHotelKey());
        bundle.putString("hotelKey", hotel.getHotelKey());
        bundle.putBoolean("isSmartHotel", smartHotelManager.resolveDetailVenueId(hotel));
        bundle.putBoolean("extraHotelIsCreditCardRequired", creditCardRequired);
        // Coordinates are added only when a geo position exists; consumers must handle missing
        // latitude and longitude keys.
        if (hotel.getHotelGeoPosition() != null) {
            bundle.putFloat("hotelLocationLatitude", hotel.getHotelGeoPosition().getLatitude());
            bundle.putFloat("hotelLocationLongitude", hotel.getHotelGeoPosition().getLongitude());
        }
        bundle.putString("hotelLocationRegion", hotel.getRegion());
        bundle.putString("hotelLocationZIP", hotel.getPostalCode());
        bundle.putString("hotelLocationCountry", hotel.getIso3CountryCode());
        bundle.putString("iso3Country", hotel.getIso3CountryCode());
        // The child criteria are copied into a new ArrayList because putParcelableArrayList
        // requires that type; parameter must be non-null.
        bundle.putParcelableArrayList("extra Children", new ArrayList<>(parameter.getChildCriteria()));

        MyHrsProfile myHrsProfile = myHrsTracker.getProfile();
        // The account type is added only when a profile is available.
        if (myHrsProfile != null) {
            bundle.putInt("myHrsAccountType", myHrsProfile.getAccountType());
        }
        trackHotelDetails(context, hotel, selected, parameter);
        preferences.setHotelFavourite(hotel.isFavorite());
        preferences.setHotelImageTotal(hotel.getHotelMediaCount());

        return bundle;
    }

    /**
     * Takes the currency of the first pair and adds up the net and gross totals of all pairs
     * without converting currencies. For example, gross totals of 100.0 and 80.5 give 180.5 in the
     * first pair's currency. A null or empty list yields Price.ZERO.
     */
    public final Price sumPrice(ArrayList<Pair<RoomModel, RoomRateModel>> selected) {
        if (selected != null && selected.size() > 0) {
            String currency = selected.get(0).second.getTotalPriceCustomer().getCurrency();
            double sumOfNet = 0;
            double sumOfGross = 0;
            for (Pair<RoomModel, RoomRateModel> pair : selected) {
                sumOfNet += pair.second.getTotalPriceCustomer().getNetAmount();
                sumOfGross += pair.second.getTotalPriceCustomer().getGrossAmount();
            }
            return new Price(sumOfNet, sumOfGross, currency);
        }
        return Price.ZERO;
    }

    /**
     * Counts room rates by type. "single" adds one room and one person, "double" adds one double
     * room and two persons, and other types are ignored. For example, single, double, double gives
     * rooms 1, doubleRooms 2 and persons 5. A missing date is passed as null.
     */
    public final CriteoMetaData createCriteoMetaData(Context context, HotelDetailsModel hotel) {
        boolean isDeal = hotel.getDeal() != null;
        String from = null;
        String to = null;
        if (hotel.getStartDate() != null) {
            from = DateFormatUtil.formatMillis(hotel.getStartDate().getTimeInMillis());
        }
        if (hotel.getEndDate() != null) {
            to = DateFormatUtil.formatMillis(hotel.getEndDate().getTimeInMillis());
        }
        int rooms = 0;
        int doubleRooms = 0;
        int persons = 0;
        if (hotel.getRoomsRatesModel() != null && hotel.getRoomsRatesModel().getRoomsRates() != null) {
            for (RoomRatesModel roomRatesModel : hotel.getRoomsRatesModel().getRoomsRates()) {
                if ("single".equals(roomRatesModel.getRoom().getRoomType())) {
                    rooms++;
                    persons++;
                } else if ("double".equals(roomRatesModel.getRoom().getRoomType())) {
                    doubleRooms++;
                    persons += 2;
                }
            }
        }
        return new CriteoMetaData(context, hotel.getHotelKey(), isDeal, rooms, doubleRooms, persons, from, to, null, null);
    }

    /**
     * Maps a room and rate to a GTMProduct. A room type of exactly "single" maps to "1" and
     * anything else to "2"; a null room type throws. Room and breakfast prices are used only when
     * present with a positive gross, otherwise Price.ZERO and 0.
     */
    public final GTMProduct createGtmProduct(RoomModel room, RoomRateModel rate) {
        String roomType = room.getRoomType().equals("single") ? "1" : "2";
        ArrayList<String> descriptions = new ArrayList<>();
        for (RoomDescriptionModel descriptionModel : rate.getRoomDescriptions()) {
            descriptions.add(descriptionModel.getCode());
        }
        String roomCode = HotelTrackingHelper.getRoomCode(descriptions);
        String rateType = HotelTrackingHelper.getRateType(rate.isCorporateClubRate(), rate.getIncludedRebateType(), rate.getIncludedRebatePercent(), rate.isHotDeal(), rate.isFlexOffer());
        Price price = Price.ZERO;
        if (rate.getAverageRoomPriceCustomer() != null && rate.getAverageRoomPriceCustomer().getGrossAmount() > 0) {
            price = rate.getAverageRoomPriceCustomer();
        }
        double breakfasPrice = 0;
        if (rate.getAverageBreakfastPriceCustomer() != null
                && rate.getAverageBreakfastPriceCustomer().getGrossAmount() > 0)
            breakfasPrice = rate.getAverageBreakfastPriceCustomer().getGrossAmount();
        String breakfasType = rate.getBreakfastType();
        String rateId = rate.getCrsType();
        // A rooms-left value of -1 is passed on as null, so 3 stays 3 while -1 becomes null.
        Integer roomsLeft = rate.getRoomsLeft() != -1 ? rate.getRoomsLeft() : null;
        return new GTMProduct(roomType, roomCode, rateType, price, 0.0, rate.isCancelable(), breakfasPrice, breakfasType, room.isFoundRoomImage(), rateId, roomsLeft);
    }

    /**
     * Only a room type of exactly "doubleroom" maps to "2". A deal price of 0 falls back to the
     * normal price, e.g. deal 0 and normal 120 give 120. When breakfast is not included, the type
     * is "exclusive" and the special breakfast price is used unless it is 0, in which case the
     * regular one is used. The price carries a net of 0.0 and the deal amount as gross.
     */
    public GTMProduct createDealGtmProduct(Deal deal) {
        String roomType = deal.getRoomType().equals("doubleroom") ? "2" : "1";
        double dealPrice = deal.getPriceDeal() != 0 ? deal.getPriceDeal() : deal.getPriceNormal();
        double breakfastPrice = 0;
        String typeBreakfast = "";
        if (!deal.isBreakfast()) {
            typeBreakfast = "exclusive";
            breakfastPrice = deal.getBreakfastPriceSpecial() == 0 ? deal.getBreakfastPrice() : deal.getBreakfastPriceSpecial();
        }
        Price price = new Price(0.0, dealPrice, deal.getCurrency());
        boolean isCancellable = deal.isFlexDeal();

        return new GTMProduct(roomType, "", "DEAL", price, deal.getPriceNormal(), isCancellable, breakfastPrice, typeBreakfast, false, "", null);
    }

    /**
     * Builds one product per pair and merges products that compare equal: the first equal entry
     * has its quantity incremented instead. For example, three pairs where two products are equal
     * give two entries. The list must be non-null.
     */
    public ArrayList<GTMProduct> createGtmProducts(ArrayList<Pair<RoomModel, RoomRateModel>> list) {
        ArrayList<GTMProduct> result = new ArrayList<>();
        for (Pair<RoomModel, RoomRateModel> pair : list) {
            GTMProduct gtmProduct = createGtmProduct(pair.first, pair.second);
            if (!result.contains(gtmProduct)) {
                result.add(gtmProduct);
            } else {
                result.get(result.indexOf(gtmProduct)).incrementQuantity();
            }
        }
        return result;
    }

    /**
     * Always returns a Bundle, which is empty for a null hotel. from and to hold epoch
     * milliseconds and are set only when the matching date exists.
     */
    public final Bundle createHotelBundle(HotelDetailsModel hotel) {
        Bundle bundle = new Bundle();
        if (hotel != null) {
            if (hotel.getStartDate() != null) {
                bundle.putLong("from", hotel.getStartDate().getTimeInMillis());
            }
            if (hotel.getEndDate() != null) {
                bundle.putLong("to", hotel.getEndDate().getTimeInMillis());
            }
            bundle.putString("locationName", hotel.getHotelCity());
            bundle.putString("hotelChain", hotel.getHotelChain());
            bundle.putString("hotelChainId", hotel.getHotelChainKey());
        }
        return bundle;
    }

    /**
     * Returns the region, or the district if the region is empty, or else the city, which is
     * returned as is even if empty. For example, an empty region with a non-empty district returns
     * the district. A null model gives "".
     */
    public final String getLocationRegion(HotelDetailsModel hotelDetailsModel) {
        if (hotelDetailsModel == null) {
            return "";
        }

        String region = hotelDetailsModel.getRegion();
        if (CommonUtils.isEmptyText(region)) {
            region = hotelDetailsModel.getHotelDistrict();
            if (CommonUtils.isEmptyText(region)) {
                region = hotelDetailsModel.getHotelCity();
            }
        }
        return region;
    }

    /**
     * Behaves like createTrackingBundle, with all its side effects, except that a null hotel
     * yields an empty Bundle instead of null.
     */
    public Bundle createTrackingBundleOrEmpty(Context context, HotelDetailsModel hotel, ArrayList<Pair<RoomModel, RoomRateModel>> selected, ArrayList<Pair<RoomModel, RoomRateModel>> available, boolean areRoomsCreditCardReservationOnly, SearchParameter parameter) {
        if (hotel == null) return new Bundle();

        return createTrackingBundle(context, hotel, selected, available, areRoomsCreditCardReservationOnly, parameter);
    }
}
