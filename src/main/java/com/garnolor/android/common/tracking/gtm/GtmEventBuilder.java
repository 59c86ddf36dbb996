package com.garnolor.android.common.tracking.gtm;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.common.components.filter.SortingSettings;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.http.HttpClientFactory;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.autocompletion.DestinationType;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.campaign.ActiveCampaign;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.Optional;
import com.garnolor.android.common.util.country.CountryNames;
import com.scottyab.rootbeer.RootBeer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class GtmEventBuilder {

    /**
     * Passed as a group to appSession.checkAllPermissions in putBaseParams; "locationPermission"
     * is "Y" only when that call returns PackageManager.PERMISSION_GRANTED.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public final TrackingPreferences preferences;
    public MyHrsAccountStore accountManager;
    public AppPreferences appPreferences;
    public CorporateManager corporateManager;
    /**
     * Not injected: the constructor takes it from Adjust.getDefaultInstance(), and
     * putAdjustAttribution reads the device id and attribution from it.
     */
    public AdjustInstance adjustInstance;
    /**
     * Formats "hitTimeStamp" as a local date-time with milliseconds and, through ZZZZZ, a zone
     * offset written with a colon, such as +01:00. Locale.US keeps the digits ASCII whatever the
     * device locale. One instance is shared by every call on this builder.
     */
    public SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            Locale.US);
    public GoogleAnalyticsInitializer partnerKeyStore;
    public PartnerProvider partnerManager;
    public CampaignManager campaignManager;
    public RecentHotelsStore trackingHistory;
    public final RootBeer rootDetector;
    /**
     * Filled on first use by getGoogleClientId and kept for the lifetime of this builder.
     */
    public String googleClientId;
    /**
     * Filled on first use by getSessionId and kept for the lifetime of this builder, so every
     * event from one instance carries the same "sessionID".
     */
    public String sessionId;
    public final GtmBundleBuilder productConverter;
    public final PermissionManager appSession;
    public OneTrustManager oneTrustManager;

    /**
     * Keeps every collaborator passed in; the only dependency it creates itself is the Adjust
     * instance.
     */
    public GtmEventBuilder(
            TrackingPreferences preferences,
            MyHrsAccountStore accountManager,
            AppPreferences appPreferences,
            CorporateManager corporateManager,
            GoogleAnalyticsInitializer partnerKeyStore,
            PartnerProvider partnerManager,
            CampaignManager campaignManager,
            RecentHotelsStore trackingHistory,
            RootBeer rootDetector,
            GtmBundleBuilder productConverter,
            PermissionManager appSession,
            OneTrustManager oneTrustManager) {
        this.preferences = preferences;
        this.accountManager = accountManager;
        this.appPreferences = appPreferences;
        this.corporateManager = corporateManager;
        this.adjustInstance = Adjust.getDefaultInstance();
        this.partnerKeyStore = partnerKeyStore;
        this.partnerManager = partnerManager;
        this.campaignManager = campaignManager;
        this.trackingHistory = trackingHistory;
        this.rootDetector = rootDetector;
        this.productConverter = productConverter;
        this.appSession = appSession;
        this.oneTrustManager = oneTrustManager;
    }

    /**
     * Serialises the whole list with no length limit; a null list gives "[]".
     */
    public static String toJsonArray(List<String> values) {
        return toJsonArrayLimited(values, Integer.MAX_VALUE);
    }

    /**
     * Writes each value wrapped in double quotes and joined with commas, without escaping, and
     * stops after limit entries. For example, ["a","b","c","d"] with limit 3 gives ["a","b","c"].
     * The first element is appended before either break check runs, so a non-empty list with limit
     * 0 or below still yields one element.
     */
    public static String toJsonArrayLimited(List<String> values, int limit) {
        if (values == null) {
            values = new ArrayList<>();
        }
        // Start the array here, so a null or empty list still produces "[]".
        StringBuilder result = new StringBuilder("[");
        for (int i = 0, len = values.size(); i < len; i++) {
            String value = values.get(i);
            result.append(String.format(Locale.US, "\"%s\"", value));
            // Stop without a trailing comma once the last element has been written.
            if (i + 1 == len) {
                break;
            }
            // Also stop without a comma once limit elements are written; both checks come before
            // the comma is appended.
            if (i + 1 >= limit) {
                break;
            }
            result.append(",");
        }
        result.append("]");
        return result.toString();
    }

    /**
     * Maps a hotel facility code to its tracking label. Unknown codes give an empty string, which
     * the filter methods use to drop them. A null code throws, because switching on a String calls
     * hashCode.
     */
    public static String hotelFacilityLabel(String code) {
        switch (code) {
            case "5490":
                return "Swimming Pool";
            case "5665":
                return "Fitness studio";
            case "5520":
                return "Sauna";
            case "3198":
                return "Wellness";
            case "5600":
                return "Wi-Fi in public areas";
            case "5225":
                return "Parking space";
            case "5270":
                return "Parking with charging facility";
            case "3245":
                return "Pets allowed";
            case "5610":
                return "Wheelchair-accessible hotel";
            case "5430":
                return "Restaurant";
            case "5445":
                return "Hotel Bar";
            case "1129":
                return "Reception open 24 hours";
            case "5215":
                return "Elevator";
            case "5425":
                return "Air conditioning";
            case "3310":
                return "Non-smoking room";
            default:
                return "";
        }
    }

    /**
     * Maps a hotel-type key to its tracking label. Unknown keys return an empty string, so
     * addTypeFilter leaves them out.
     */
    public static String hotelTypeLabel(String code) {
        switch (code) {
            case "hotel_type_business":
                return "Business";
            case "hotel_type_holiday":
                return "Holiday";
            case "hotel_type_city":
                return "City";
            case "hotel_type_country":
                return "Country";
            case "hotel_type_design":
                return "Design";
            case "hotel_type_welness":
                return "Wellness";
            case "hotel_type_sport":
                return "Sports/leisure";
            case "hotel_type_family":
                return "Family";
            case "hotel_type_congress":
                return "Conference";
            default:
                return "";
        }
    }

    /**
     * Maps a room facility code to its tracking label. Unknown codes return an empty string, so
     * addFacilityOfferingFilter leaves them out.
     */
    public static String roomFacilityLabel(String code) {
        switch (code) {
            case "7205":
                return "Wi-Fi in room";
            case "6040":
                return "Pay TV";
            case "6135":
                return "Mini-bar";
            case "6130":
                return "Room safe";
            case "6170":
                return "Air conditioning";
            case "5615":
                return "Wheelchair-accessible hotel";
            case "6030":
                return "Cable television";
            case "6290":
                return "DSL connection in room";
            case "6235":
                return "Bathroom";
            default:
                return "";
        }
    }

    /**
     * Writes dimension1 for a product's unit price; called from putProductDimensions only when
     * toOptionalPrice yields a value.
     */
    private void applyDealPrice(Bundle eventParams, Double price) {
        putPriceDimension(eventParams, price);
    }

    /**
     * Writes dimension1 on the single extra-hotel item, only when its unit price differs from its
     * price.
     */
    private void applyExtraHotelPrice(Bundle eventParams, Double price) {
        putPriceDimension(eventParams, price);
    }

    /**
     * Writes dimension1 on each item of an extra-hotel batch, only when its unit price differs
     * from its price.
     */
    private void applyBatchPrice(Bundle eventParams, Double price) {
        putPriceDimension(eventParams, price);
    }

    /**
     * Adds every search-filter key derived from preferences. Each helper writes only when its
     * filter is set, except putSearchFilterUsed, which always writes "Y" or "N".
     */
    public void putSearchParams(Bundle eventParams) {
        putStarRatingFilter(eventParams);
        putPriceRangeFilter(eventParams);
        putRatingRangeFilter(eventParams);
        addDistanceFilter(eventParams);
        addHotelNameFilter(eventParams);
        putSearchFilterUsed(eventParams);
        putSearchFilterPoint(eventParams);
    }

    public final void putSearchFilterUsed(Bundle eventParams) {
        FilterSettings filterSettings = this.preferences.getFilterSettings();
        // "Y" only when filter settings exist and report at least one active filter; null settings
        // count as "N".
        eventParams.putString("searchFilterUsed", toYesNo(filterSettings != null && filterSettings.countActiveFilters() > 0));
    }

    /**
     * Only filter points 2, 3 and 4 have labels; any other value leaves "searchFilterPoint" out of
     * the event.
     */
    public void putSearchFilterPoint(Bundle eventParams) {
        switch (preferences.getFilterPoint()) {
            case 2:
                eventParams.putString("searchFilterPoint", "Homepage");
                break;
            case 3:
                eventParams.putString("searchFilterPoint", "Hotel List");
                break;
            case 4:
                eventParams.putString("searchFilterPoint", "Hotel List Adapted");
                break;
            default:
                break;
        }
    }

    /**
     * dimension8 holds the value computed by calculateTotalValue for the product, passed in from
     * putProductDimensions.
     */
    public final void putBreakfastRevenueDimension(Bundle eventParams, double value) {
        eventParams.putDouble("dimension8", value);
    }

    /**
     * A bound of 0 means the filter side is unset. The range uses -1 for a missing upper bound, so
     * low 50 and high 0 give "[50,-1]", and low 0 and high 200 give "[0,200]".
     */
    public final void putPriceRangeFilter(Bundle eventParams) {
        int upperBound = this.preferences.getFilterPriceHigh();
        int lowerBound = this.preferences.getFilterPriceLow();
        if (upperBound > 0 || lowerBound > 0) {
            // Format with %d and the default locale, with 0 for the upper bound replaced by -1.
            String value = String.format(Locale.getDefault(), "[%d,%d]", lowerBound, upperBound == 0 ? -1 : upperBound);
            eventParams.putString("preferred_price_range", value);
        }
        // The individual bounds are written separately and only when positive, so an unset side
        // has no key.
        if (upperBound > 0) {
            eventParams.putString("searchFilterPriceHigh", String.valueOf(upperBound));
        }
        if (lowerBound > 0) {
            eventParams.putString("searchFilterPriceLow", String.valueOf(lowerBound));
        }
    }

    /**
     * Only the lower bound is a user setting; the upper bound is always 10. A lower bound of 7.5
     * gives "[7.5, 10]" where the locale uses a dot as decimal separator, plus "7.5" and "10" as
     * the separate bounds.
     */
    public final void putRatingRangeFilter(Bundle eventParams) {
        float lowerBound = this.preferences.getFilterRatingLow();
        if (lowerBound > 0) {
            // "0.0" forces one decimal place, so 7 becomes "7.0" in the range string, while
            // String.valueOf in the separate key also gives "7.0" for a float.
            DecimalFormat df = new DecimalFormat("0.0");
            String value = String.format(Locale.getDefault(), "[%s, %s]",
                    df.format(lowerBound),
                    "10"
            );
            eventParams.putString("preferred_rating_range", value);
            eventParams.putString("searchFilterRatingLow", String.valueOf(lowerBound));
            eventParams.putString("searchFilterRatingHigh", "10");
        }
    }

    /**
     * Only a minimum star count is tracked, and the upper bound is always 5. A lower bound of 3
     * gives "[3,5]" plus "3" and "5" as separate keys; 0 writes nothing.
     */
    public final void putStarRatingFilter(Bundle eventParams) {
        int lowerBound = this.preferences.getFilterStarsLow();
        if (lowerBound > 0) {
            String value = String.format(Locale.getDefault(), "[%d,%s]", lowerBound, "5");
            eventParams.putString("preferred_star_rating", value);
            eventParams.putString("searchFilterHRSStarsLow", String.valueOf(lowerBound));
            eventParams.putString("searchFilterHRSStarsHigh", "5");
        }
    }

    /**
     * Only an upper distance is tracked, and the lower bound is always 0. An upper bound of 2.5
     * gives "[0.0,2.5]", and the same value is written to both "searchRadius" and
     * "searchFilterDistanceHigh".
     */
    public final void addDistanceFilter(Bundle eventParams) {
        float upperBound = this.preferences.getFilterDistanceHigh();
        if (upperBound > 0.0f) {
            DecimalFormat df = new DecimalFormat("0.0");
            // The range string uses the one-decimal DecimalFormat, while the separate keys use
            // String.valueOf of the float.
            String upperBoundFormatted = df.format(upperBound);
            String value = String.format(Locale.getDefault(), "[0.0,%s]", upperBoundFormatted);
            eventParams.putString("preferred_vicinity_range", value);
            eventParams.putString("searchFilterDistanceLow", String.valueOf(0));
            eventParams.putString("searchRadius", String.valueOf(upperBound));
            eventParams.putString("searchFilterDistanceHigh", String.valueOf(upperBound));
        }
    }

    public final void addHotelNameFilter(Bundle eventParams) {
        putIfNotEmpty(eventParams, "searchFilterHotelName", preferences.getFilterHotelName());
    }

    /**
     * Translates the selected hotel facility codes to labels and writes them as a JSON array.
     * Codes without a label are dropped, and if none remain the key is left out. filterSettings
     * must be non-null; addFilterParams checks this.
     */
    public final void addFacilitiesFilter(Bundle eventParams, FilterSettings filterSettings) {
        if (!CommonUtils.isCollectionEmpty(filterSettings.getHotelFacilities())) {
            ArrayList<String> facilities = new ArrayList<>();

            for (String facility : filterSettings.getHotelFacilities()) {
                // hotelFacilityLabel is evaluated twice per code: once as the filter and once for
                // the value added.
                if (!TextUtils.isEmpty(hotelFacilityLabel(facility))) {
                    facilities.add(hotelFacilityLabel(facility));
                }
            }

            if (!CommonUtils.isCollectionEmpty(facilities)) {
                putIfNotEmpty(eventParams, "hotel_facilities_filter", toJsonArray(facilities));
            }
        }
    }

    /**
     * Same translation as addFacilitiesFilter, but for room facility codes and the
     * "room_facilities_filter" key.
     */
    public final void addFacilityOfferingFilter(Bundle eventParams, FilterSettings filterSettings) {
        if (!CommonUtils.isCollectionEmpty(filterSettings.getRoomFacilities())) {
            ArrayList<String> offering = new ArrayList<>();

            for (String facility : filterSettings.getRoomFacilities()) {
                if (!TextUtils.isEmpty(roomFacilityLabel(facility))) {
                    offering.add(roomFacilityLabel(facility));
                }
            }

            if (!CommonUtils.isCollectionEmpty(offering)) {
                putIfNotEmpty(eventParams, "room_facilities_filter", toJsonArray(offering));
            }
        }
    }

    /**
     * Same translation for hotel-type keys into "hotel_type_filter"; unknown types are dropped.
     */
    public final void addTypeFilter(Bundle eventParams, FilterSettings filterSettings) {
        if (!CommonUtils.isCollectionEmpty(filterSettings.getHotelTypes())) {
            ArrayList<String> types = new ArrayList<>();

            for (String facility : filterSettings.getHotelTypes()) {
                if (!TextUtils.isEmpty(hotelTypeLabel(facility))) {
                    types.add(hotelTypeLabel(facility));
                }
            }

            if (!CommonUtils.isCollectionEmpty(types)) {
                putIfNotEmpty(eventParams, "hotel_type_filter", toJsonArray(types));
            }
        }
    }

    /**
     * Collects a fixed set of highlighted criteria from three boolean flags and a few specific
     * facility codes, in this fixed order. For example, free cancellation plus facility "5490"
     * gives ["Free cancellation up to 6 pm","Swimming Pool"]. The codes checked here are the ones
     * labelled with the same names in roomFacilityLabel and hotelFacilityLabel.
     */
    public final void addTopCriteriaFilter(Bundle eventParams, FilterSettings filterSettings) {
        ArrayList<String> criteria = new ArrayList<>();
        if (filterSettings.isTopQualityHotels()) {
            criteria.add("HRS Top Quality Hotels");
        }
        if (filterSettings.isMyUpgradePackage()) {
            criteria.add("MyUpgrade Package");
        }
        if (filterSettings.isFreeCancellation()) {
            criteria.add("Free cancellation up to 6 pm");
        }
        // The collection is checked for emptiness before contains() is called.
        if (!CommonUtils.isCollectionEmpty(filterSettings.getRoomFacilities())) {
            if (filterSettings.getRoomFacilities().contains("7205")) {
                criteria.add("Wi-Fi in room");
            }
        }
        if (!CommonUtils.isCollectionEmpty(filterSettings.getHotelFacilities())) {
            if (filterSettings.getHotelFacilities().contains("5225")) {
                criteria.add("Parking space");
            }
            if (filterSettings.getHotelFacilities().contains("5490")) {
                criteria.add("Swimming Pool");
            }
            if (filterSettings.getHotelFacilities().contains("5520")) {
                criteria.add("Sauna");
            }
            if (filterSettings.getHotelFacilities().contains("3245")) {
                criteria.add("Pets allowed");
            }
        }

        // With no criteria matched, the key is left out rather than written as "[]".
        if (!CommonUtils.isCollectionEmpty(criteria)) {
            putIfNotEmpty(eventParams, "top_criteria_filter", toJsonArray(criteria));
        }
    }

    /**
     * All four filter helpers need non-null settings, so the null check here guards all of them at
     * once.
     */
    public void addFilterParams(Bundle eventParams) {
        FilterSettings filterSettings = this.preferences.getFilterSettings();
        if (filterSettings != null) {
            addFacilitiesFilter(eventParams, filterSettings);
            addTypeFilter(eventParams, filterSettings);
            addFacilityOfferingFilter(eventParams, filterSettings);
            addTopCriteriaFilter(eventParams, filterSettings);
        }
    }

    /**
     * searchData must be non-null. A missing or null "sortingType" adds nothing.
     */
    public void addSortingParams(Bundle eventParams, Bundle searchData) {
        if (searchData.containsKey("sortingType") && searchData.getSerializable("sortingType") != null) {
            // The cast assumes the serializable stored under "sortingType" is a
            // SortingSettings.SortType.
            Pair<String, String> sorting = getSortingPair((SortingSettings.SortType) searchData.getSerializable("sortingType"));
            // The breakfast price variant is reported as criteria "Price" with the detail in
            // "searchSortingAddInfo", instead of as its own criteria.
            if ("Price incl. Breakfast".equals(sorting.first)) {
                putIfNotEmpty(eventParams, "searchSortingCriteria", "Price");
                putIfNotEmpty(eventParams, "searchSortingAddInfo", "Price incl. Breakfast");
            } else {
                putIfNotEmpty(eventParams, "searchSortingCriteria", sorting.first);
            }
            // An unmapped sort type gives an empty pair, so putIfNotEmpty writes neither criteria
            // nor direction.
            putIfNotEmpty(eventParams, "searchSortingDirection", sorting.second);
        }
    }

    /**
     * Returns (criteria, direction) labels. A null type or any type not listed gives ("", "").
     * Distance and the offer-based sortings are always reported as "Ascending", and rating and
     * stars as "Descending".
     */
    public final Pair<String, String> getSortingPair(SortingSettings.SortType sortType) {
        Pair<String, String> sorting = new Pair<>("", "");
        if (sortType == null) {
            return sorting;
        }

        switch (sortType) {
            case PRICE_ASC:
                sorting = new Pair<>("Price", "Ascending");
                break;
            case PRICE_DESC:
                sorting = new Pair<>("Price", "Descending");
                break;
            case PRICE_ASC_WITH_BREAKFAST:
                sorting = new Pair<>("Price incl. Breakfast", "Ascending");
                break;
            case PRICE_DESC_WITH_BREAKFAST:
                sorting = new Pair<>("Price incl. Breakfast", "Descending");
                break;
            case DISTANCE:
                sorting = new Pair<>("Distance from destination", "Ascending");
                break;
            case RATING:
                sorting = new Pair<>("Rating", "Descending");
                break;
            case CATEGORY_DESC:
                sorting = new Pair<>("Stars", "Descending");
                break;
            case NAME_ASC:
                sorting = new Pair<>("Name", "Ascending");
                break;
            case NAME_DESC:
                sorting = new Pair<>("Name", "Descending");
                break;
            case HOT_TARIFF:
                sorting = new Pair<>("Hot Tariff", "Ascending");
                break;
            case MOBILE_SPECIAL:
                sorting = new Pair<>("Mobile Special", "Ascending");
                break;
            case HRS_RECOMMENDATION:
                sorting = new Pair<>("Recommendation", "Ascending");
                break;
            default:
                break;
        }
        return sorting;
    }

    /**
     * Adds the parameters shared by events: app and product context, screen name, currency,
     * timestamp, language, ids, consent, location permission and device data. priceBundle must be
     * non-null, because containsKey and getString are called on it.
     */
    public void putBaseParams(Bundle eventParams, Bundle priceBundle) {
        eventParams.putString("app_version", ModuleHelpers.appVersion);

        eventParams.putString("pageProduct", "Android App");
        // "pageProduct2" separates deals screens from regular search with fixed values.
        if (this.preferences.isDealsScreen()) {
            eventParams.putString("pageProduct2", "Deals");
        } else {
            eventParams.putString("pageProduct2", "HRS");
        }
        // Screen-name precedence: an explicit "screenName" in priceBundle, then the last stored
        // screen name unless it is "unknown", then "Homepage".
        if (priceBundle.containsKey("screenName")) {
            eventParams.putString("screen_name", priceBundle.getString("screenName"));
        } else if (!this.preferences.getLastScreenName().equals("unknown")) {
            eventParams.putString("screen_name", this.preferences.getLastScreenName());
        } else {
            eventParams.putString("screen_name", "Homepage");
        }

        eventParams.putString("appCurrency", appPreferences.getCurrency());
        eventParams.putString("hitTimeStamp", timestampFormat.format(new Date()));
        eventParams.putString("appLanguage", TrackingParams.getParam("appLanguage"));
        // Calling getGoogleClientId may create a Google Analytics tracker the first time it runs.
        eventParams.putString("googleCID", getGoogleClientId());

        putIfNotEmpty(eventParams, "userAgent", HttpClientFactory.USER_AGENT);
        // Copies the consent string from priceBundle; putUserParams writes the same key from
        // OneTrustManager, so when both run on one Bundle the later call decides the value.
        putIfNotEmpty(eventParams, "onetrustCookieConsent", priceBundle.getString("onetrustCookieConsent"));
        putIfNotEmpty(eventParams, "sessionID", getSessionId());
        // checkAllPermissions takes both location permissions together; the result must equal
        // PERMISSION_GRANTED to give "Y".
        eventParams.putString("locationPermission", toYesNo(appSession.checkAllPermissions(LOCATION_PERMISSIONS) == PackageManager.PERMISSION_GRANTED));
        putDeviceParams(eventParams);
        putIfNotEmpty(eventParams, "airshipDeviceID", preferences.getAirshipChannelId());
        // The flag comes from GtmBundleBuilder.isChromeEnabled() and is written as "Y" or "N".
        eventParams.putString("deviceBrowserInstalled_chrome", toYesNo(productConverter.isChromeEnabled()));
    }

    /**
     * Builds the id once as epoch milliseconds, a dot and the first 8 characters of a random UUID.
     * With 1700000000000 ms and a UUID starting "3f2a9c1e", the result is
     * "1700000000000.3f2a9c1e". The cached value is returned until this builder is discarded.
     */
    public final String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = new Date().getTime() + "." + UUID.randomUUID().toString().substring(0, 8);
        }
        return sessionId;
    }

    /**
     * Reads the client id from a newly created Google Analytics tracker's "&cid" field and caches
     * it. The constant assigned in the else branch is treated like an empty id by the check below,
     * so each call retries the lookup until a GoogleAnalytics instance is available.
     */
    public final String getGoogleClientId() {
        if (TextUtils.isEmpty(googleClientId) || "00000000-0000-0000-0000-000000000000".equals(googleClientId)) {
            com.google.android.gms.analytics.GoogleAnalytics googleAnalytics = partnerKeyStore.getGoogleAnalytics();
            if (googleAnalytics != null) {
                // newTracker("") creates a tracker only to read its client id; the tracker is not
                // kept.
                googleClientId = googleAnalytics.newTracker("").get("&cid");
            } else {
                googleClientId = "00000000-0000-0000-0000-000000000000";
            }
        }
        return googleClientId;
    }

    /**
     * Adds booking history, country, profile data, travel class and consent. "userCustomer" is "Y"
     * when either the account or the device booking count is positive.
     */
    public void putUserParams(Bundle eventParams) {
        if (this.preferences.getNumberOfBookings() <= 0 && this.preferences.getNumberOfBookingsDevice() <= 0) {
            eventParams.putString("userCustomer", "N");
        } else {
            eventParams.putString("userCustomer", "Y");
        }
        eventParams.putInt("userBookings", this.preferences.getNumberOfBookings());
        eventParams.putInt("userBookingsDevice", this.preferences.getNumberOfBookingsDevice());
        eventParams.putInt("userCancelationsDevice", this.preferences.getNumberOfCancellationsDevice());
        // The country name comes from appPreferences.iso3Country; an empty result leaves
        // "user_country" out.
        putIfNotEmpty(eventParams, "user_country", CountryNames.getCountryName(appPreferences.iso3Country, true));
        MyHrsProfile profile = this.accountManager.getMyHrsProfile();
        // Profile-only keys are written only while a profile is stored. The MyHRS booking count
        // reuses getNumberOfBookings(), the same value as "userBookings".
        if (profile != null) {
            eventParams.putInt("userBookingsMyHRS", this.preferences.getNumberOfBookings());
            eventParams.putInt("userCancelationsMyHRS", this.preferences.getNumberOfCancellations());
            eventParams.putInt("travel_class", profile.getTravelClass());
            Integer customerId = profile.getCustomerId();
            if (customerId != null) {
                // A null customer id leaves "userMyHRSID" out instead of writing "null".
                putIfNotEmpty(eventParams, "userMyHRSID", Integer.toString(customerId));
            }
            eventParams.putString("userStayLoggedIn", "Y");

            String newsletterStatus = profile.getNewsletterStatus();
            // A null status leaves the key out. An empty status or "none" in any case gives "N",
            // and any other value gives "Y".
            if (newsletterStatus != null) {
                eventParams.putString("userNewsletterOptin", toYesNo(
                        !(TextUtils.isEmpty(newsletterStatus) || newsletterStatus.equalsIgnoreCase("none"))
                ));
            }
        } else {
            // Without a profile, travel_class is 99; with a profile, it is the profile's travel
            // class.
            eventParams.putInt("travel_class", 99);
        }
        // A logged-in corporate client with a corporate id sets travel_class to 2 last, overriding
        // both the profile value and 99.
        if (corporateManager.isLoggedIn() &&
                corporateManager.getClient() != null &&
                corporateManager.getClient().getCorporateId() != null) {
            eventParams.putInt("travel_class", 2);
        }
        eventParams.putString("onetrustCookieConsent", oneTrustManager.getConsentSummary());
    }

    /**
     * Reads the single "extraHotel" parcelable and adds its id, name and smart-hotel flag; nothing
     * is written when it is absent.
     */
    public void putSmartHotelParams(Bundle eventParams, Bundle priceBundle) {
        GTMListItemProduct hotel = priceBundle.getParcelable("extraHotel");
        if (hotel != null) {
            eventParams.putString("item_id", hotel.getId());
            eventParams.putString("item_name", hotel.getName());
            eventParams.putString("smarthotelStatus", toYesNo(hotel.isSmartHotel()));
        }
    }

    /**
     * Reads the favourite flag from preferences, not from the event data, so it reflects whatever
     * was stored last.
     */
    public void putFavoriteStatus(Bundle eventParams) {
        if (this.preferences.isHotelFavourite()) {
            eventParams.putString("hotel_favorite_status", "Y");
        } else {
            eventParams.putString("hotel_favorite_status", "N");
        }
    }

    /**
     * Null and empty programs both report "LoyaltyEmpty" and write no program name. A non-empty
     * program reports "LoyaltySuccess" on a fresh login, otherwise "LoyaltyStored", and also
     * writes the program.
     */
    public void putLoyaltyStatus(Bundle eventParams, boolean isFreshLogin, String loyaltyHotelChainProgram) {
        if (loyaltyHotelChainProgram != null) {
            if (loyaltyHotelChainProgram.isEmpty()) {
                eventParams.putString("loyaltyHotelChainStatus", "LoyaltyEmpty");
            } else {
                if (isFreshLogin) {
                    eventParams.putString("loyaltyHotelChainStatus", "LoyaltySuccess");
                } else {
                    eventParams.putString("loyaltyHotelChainStatus", "LoyaltyStored");
                }
                eventParams.putString("loyaltyHotelChainProgram", loyaltyHotelChainProgram);
            }
        } else {
            eventParams.putString("loyaltyHotelChainStatus", "LoyaltyEmpty");
        }
    }

    /**
     * The single "Y"/"N" encoding used for every boolean key in this builder.
     */
    public String toYesNo(boolean value) {
        return value ? "Y" : "N";
    }

    /**
     * Encodes a boolean as "1" or "0".
     */
    public String toNumericFlag(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Skips null and empty strings, so missing values leave the key out instead of writing "".
     */
    public void putIfNotEmpty(Bundle eventParams, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            eventParams.putString(key, value);
        }
    }

    /**
     * Writes the int as a string, and skips 0 so that an unset count leaves the key out.
     */
    public void putIfNotZero(Bundle eventParams, String key, int value) {
        if (value != 0) {
            eventParams.putString(key, "" + value);
        }
    }

    /**
     * The device id is written even when there is no attribution yet; each attribution field is
     * then added only if it is non-empty.
     */
    public void putAdjustAttribution(Bundle eventParams) {
        AdjustAttribution attribution = this.adjustInstance.getAttribution();
        String adjustId = this.adjustInstance.getAdid();
        putIfNotEmpty(eventParams, "adjust_adid", adjustId);
        if (attribution != null) {
            putIfNotEmpty(eventParams, "adjustAdgroup", attribution.adgroup);
            putIfNotEmpty(eventParams, "adjustCampaign", attribution.campaign);
            putIfNotEmpty(eventParams, "adjustCreative", attribution.creative);
            putIfNotEmpty(eventParams, "adjustLabel", attribution.clickLabel);
            putIfNotEmpty(eventParams, "adjustNetwork", attribution.network);
            putIfNotEmpty(eventParams, "adjustTracker", attribution.trackerToken);
        }
    }

    /**
     * A corporate context needs a logged-in session, a client and a corporate id; otherwise only
     * "pageProduct3" = "Non-Corporate" is written. The partner key and customer key are added in
     * both cases.
     */
    public void putCorporateParams(Bundle eventParams) {
        if (this.corporateManager.isLoggedIn() &&
                this.corporateManager.getClient() != null &&
                this.corporateManager.getClient().getCorporateId() != null) {
            eventParams.putString("corporateID", this.corporateManager.getClient().getCorporateId());
            eventParams.putString("pageProduct3", "Corporate");
            // A missing closed-shop state or "DISABLE" counts as "open"; any other value counts as
            // "closed".
            eventParams.putString("corporateRateType", (this.corporateManager.getClient().getState() == null || "DISABLE".equals(this.corporateManager.getClient().getState()))
                    ? "open"
                    : "closed");
            // The company id is converted with String.valueOf, so a null value would be written as
            // "null".
            eventParams.putString("pageFKey", String.valueOf(corporateManager.getClient().getCompanyId()));
        } else {
            eventParams.putString("pageProduct3", "Non-Corporate");
        }
        putIfNotEmpty(eventParams, "originalPartnerKey", partnerManager.get());
        putIfNotEmpty(eventParams, "pageKKey", TrackingParams.getParam("customerKey"));
    }

    /**
     * The three device keys are written with putString even when TrackingParams returns null. The
     * campaign code and extern id are written only when non-empty.
     */
    public final void putDeviceParams(Bundle eventParams) {
        eventParams.putString("device_manufacturer", TrackingParams.getParam("device_manufacturer"));
        eventParams.putString("device_model", TrackingParams.getParam("deviceModel"));
        eventParams.putString("device_type", TrackingParams.getParam("deviceType"));
        ActiveCampaign activeCampaign = campaignManager.getActiveCampaign();
        if (activeCampaign != null) {
            putIfNotEmpty(eventParams, "campaignCode", activeCampaign.getCmpId());
        }
        putIfNotEmpty(eventParams, "extern_id", appPreferences.uniqueAppId);
    }

    /**
     * Returns a numeric code for the destination type as a string. A search from "Current
     * Position" overrides the type with "4"; an unmapped type gives "-1".
     */
    public String destinationTypeCode(DestinationType destinationType) {
        String latestSearchType = TrackingParams.getParam("searchType");
        // Checks the last recorded search type before looking at destinationType, so the switch is
        // not reached for current-position searches.
        if (!TextUtils.isEmpty(latestSearchType) && latestSearchType.equals("Current Position")) {
            return "4";
        } else {
            switch (destinationType) {
                case CITY:
                    return "0";
                case DISTRICT:
                    return "1";
                case REGION:
                    return "2";
                case POI:
                    return "3";
                case AIRPORT:
                    return "7";
                case TRAIN_STATION:
                    return "8";
                case TRADE_FAIR:
                    return "9";
                case COMPANY_LOCATION:
                    return "10";
                case HIGHWAY:
                    return "13";
                case PUBLIC_TRANSPORT:
                    return "14";
                default:
                    return "-1";
            }
        }
    }

    /**
     * Joins the city and the full country name. "Berlin" with a country code gives "Berlin, "
     * followed by the country name; a city with no country code gives "Berlin, " with the
     * separator kept; both empty give "".
     */
    public String formatLocation(String city, String countryCode) {
        String location = "";

        if (!TextUtils.isEmpty(city)) {
            location += city + ", ";
        }
        if (!TextUtils.isEmpty(countryCode)) {
            location += CountryNames.getCountryName(countryCode, true);
        }
        return location;
    }

    /**
     * Numbers the stored hotels from 1, in the collection's iteration order, as
     * hotel_last_viewed_1, _2 and so on. The counter advances only for non-empty entries, so
     * skipped blanks leave no gaps in the keys.
     */
    public void addLastViewedHotels(Bundle eventParams) {
        Collection<String> viewedHotels = trackingHistory.getLastViewedHotels();
        int searchVariant = 1;
        for (String hotel : viewedHotels) {
            if (!CommonUtils.isEmptyText(hotel)) {
                // String.format without a locale uses the default locale for %s, which does not
                // change an int's digits here because it is boxed and printed with toString.
                eventParams.putString(String.format("hotel_last_viewed_%s", searchVariant), hotel);
                searchVariant++;
            }
        }
    }

    /**
     * Sends the first 3 extra-hotel ids both URL-encoded as "criteo_p_list" and raw as
     * "hotel_ids". With no extra hotels the array is "[]", which is not empty, so both keys are
     * still written.
     */
    public void addCriteoParams(Bundle eventParams, Bundle priceBundle) {
        ArrayList<GTMListItemProduct> extraHotels = priceBundle.getParcelableArrayList("extraHotels");
        List<String> extraHotelIds = new ArrayList<>();
        if (!CommonUtils.isCollectionEmpty(extraHotels)) {
            for (GTMListItemProduct hotel : extraHotels) {
                extraHotelIds.add(hotel.getId());
            }
        }
        // The limit of 3 applies to the JSON only; extraHotelIds holds every id.
        String extraHotelsJson = toJsonArrayLimited(extraHotelIds, 3);
        try {
            // URLEncoder turns quotes and brackets into percent escapes; for example ["12","34"]
            // becomes %5B%2212%22%2C%2234%22%5D.
            putIfNotEmpty(eventParams, "criteo_p_list", URLEncoder.encode(extraHotelsJson, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is rejected, the error is only logged and "hotel_ids" is still written
            // below.
            Logger.logError(GtmEventBuilder.class.getSimpleName(), e.toString());
        }
        putIfNotEmpty(eventParams, "hotel_ids", extraHotelsJson);
    }

    /**
     * "Map" only when the details screen was opened from the map; every other origin counts as
     * "List".
     */
    public String getListViewType() {
        if (preferences.getScreenOrigin().getDetailsOrigin() == HotelDetailsScreenOrigin.MAP) {
            return "Map";
        }
        return "List";
    }

    /**
     * Resolves the screen name by precedence: a special details origin first, then a list origin,
     * then a list variant, and "Hotel List" when none of them matches.
     */
    public String getScreenName() {
        switch (preferences.getScreenOrigin().getDetailsOrigin()) {
            case MAP:
                return "Hotel List Map";
            case BOOKING_HISTORY:
                return "MyHRS Booking History";
            case FAVORITES:
                return "MyHRS Favorites";
            case SHORTCUT_TO_HOTEL_DETAILS:
                return "Shortcut - Hotel Detail";
            case DEEPLINK:
                return "Deeplink";
            default:
                break;
        }

        switch (preferences.getScreenOrigin().getListOrigin()) {
            case DEALS:
                return "Hotel List Deals";
            case SHORTCUT_TO_HOTEL_LIST:
                // Shortcut lists use their own names for each variant and fall back to "Shortcut -
                // List".
                switch (preferences.getScreenOrigin().getListVariant()) {
                    case HOTEL_LIST_FILTERS_REMOVED:
                        return "Shortcut - List Filters Removed";
                    case HOTEL_LIST_RADIUS_EXPANDED:
                        return "Shortcut - List Radius Expanded";
                    case COMBINED_FILTERS_REMOVED_AND_EXTENDED:
                        return "Shortcut - List Combined Filters Removed & Extended";
                    case COMBINED_FILTERS_REMOVED_AND_FALLBACK:
                        return "Shortcut - List Combined Filters Removed & Fallback";
                    case HOTEL_LIST_FALLBACK:
                        return "Shortcut - List Fallback";
                    case HOTEL_LIST_EXTENDED:
                        return "Shortcut - List Extended";
                    default:
                        break;
                }
                return "Shortcut - List";
            default:
                break;
        }

        // Regular lists reach this switch only when neither the details origin nor the list origin
        // returned a name.
        switch (preferences.getScreenOrigin().getListVariant()) {
            case HOTEL_LIST_FILTERS_REMOVED:
                return "Hotel List Filters Removed";
            case HOTEL_LIST_RADIUS_EXPANDED:
                return "Hotel List Radius Expanded";
            case COMBINED_FILTERS_REMOVED_AND_EXTENDED:
                return "Hotel List Combined Filters Removed & Extended";
            case COMBINED_FILTERS_REMOVED_AND_FALLBACK:
                return "Hotel List Combined Filters Removed & Fallback";
            case HOTEL_LIST_FALLBACK:
                return "Hotel List Fallback";
            case HOTEL_LIST_EXTENDED:
                return "Hotel List Extended";
            default:
                break;
        }

        return "Hotel List";
    }

    /**
     * dimension6 is shared with putAmenitiesDimension; putProductDimensions writes this first, so
     * product labels, when present, replace it.
     */
    public final void putExclusiveDimension(Bundle eventParams, String exclusive) {
        eventParams.putString("dimension6", exclusive);
    }

    /**
     * Joins the labels with GtmBundleBuilder.joinQuotedStrings into dimension6, replacing any
     * value already there.
     */
    public final void putAmenitiesDimension(Bundle eventParams, ArrayList<String> labels) {
        eventParams.putString("dimension6", productConverter.joinQuotedStrings(labels));
    }

    /**
     * dimension1 carries a unit price; the apply*Price helpers call this.
     */
    public final void putPriceDimension(Bundle eventParams, double value) {
        eventParams.putDouble("dimension1", value);
    }

    // Present only when the value is set and differs from the comparison price
    public final Optional<Double> toOptionalPrice(double value, double comparison) {
        // For example, (0, 80) and (80, 80) give empty, and (100, 80) gives 100. Double.compare
        // treats 0.0 and -0.0 as different, but the value == 0 check catches both.
        if (value == 0 || Double.compare(value, comparison) == 0) {
            return Optional.empty();
        }
        return Optional.of(value);
    }

    /**
     * Despite the name, putProductDimensions passes the product's discount here, into dimension7.
     */
    public final void putProductValueDimension(Bundle eventParams, double value) {
        eventParams.putDouble("dimension7", value);
    }

    public final void putCategoryDimension(Bundle eventParams, String value) {
        eventParams.putString("dimension2", value);
    }

    public final void putDimension3(Bundle eventParams, String value) {
        eventParams.putString("dimension3", value);
    }

    /**
     * Item indexes start one after the last stored hotel index; a stored index of 4 gives position
     * 5.
     */
    public final int getNextListPosition() {
        return preferences.getLastHotelIndex() + 1;
    }

    public final void putDimension4(Bundle eventParams, String value) {
        eventParams.putString("dimension4", value);
    }

    /**
     * Adds the distance unit before the filter keys; neither writes the same keys as the other.
     */
    public void addSearchAndFilterParams(Bundle eventParams) {
        putDistanceUnit(eventParams);
        putSearchParams(eventParams);
    }

    /**
     * Reads the selected products, or the deal products when none are selected. A product with id
     * "2" sets the price whenever it is visited, and any product sets it while the price is still
     * 0. For example, [id 1 at 80, id 2 at 120] gives 120, and [id 2 at 120, id 1 at 80] also
     * gives 120. An empty list gives 0.
     */
    public double getSelectedProductPrice(Bundle priceBundle) {
        ArrayList<GTMProduct> selectedProducts = new ArrayList<>();
        if (!CommonUtils.isCollectionEmpty(priceBundle.getParcelableArrayList("trackingSelectedGtmProducts"))) {
            selectedProducts = priceBundle.getParcelableArrayList("trackingSelectedGtmProducts");
        } else if (!CommonUtils.isCollectionEmpty(priceBundle.getParcelableArrayList("trackingGtmDealProducts"))) {
            selectedProducts = priceBundle.getParcelableArrayList("trackingGtmDealProducts");
        }
        double productPrice = 0d;
        if (!CommonUtils.isCollectionEmpty(selectedProducts)) {
            for (GTMProduct gtmProduct : selectedProducts) {
                if ("2".equals(gtmProduct.getProductId()) || productPrice == 0) {
                    productPrice = gtmProduct.getPrice().getAmount();
                }
            }
        }
        return productPrice;
    }

    public final double calculateTotalValue(double price, int duration, int quantity) {
        return price * duration * quantity;
    }

    /**
     * Converts a product list into items with the same index, an id built as
     * hotelId:productId:rateCode:category, and a quantity equal to the product quantity times the
     * stay length. The top-level "quantity" is the sum of those quantities. For example,
     * quantities 2 and 1 over 3 nights give 9. A null list gives an empty "items" and quantity 0.
     */
    public Bundle buildProductsEvent(ArrayList<GTMProduct> products) {
        Bundle event = new Bundle();
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        int totalValue = 0;
        // parseIntOr is given 1 as its fallback, so a stay length that does not parse is counted
        // as one night.
        int stayDuration = CommonUtils.parseIntOr(TrackingParams.getParam("searchDurationOfStay"), 1);
        if (products != null) {
            // The position is read once and not incremented, so every item in this event shares
            // one index.
            int productPosition = getNextListPosition();
            for (GTMProduct gtmProduct : products) {
                // The brand and availability fields are rendered from the product's tags and
                // boolean lists by GtmBundleBuilder, unlike the other builders, which use
                // formatBrand and yes/no flags.
                String size = productConverter.roomBrandsString(gtmProduct.getTags());
                String rateCode = getProductRateCode(gtmProduct);
                String category = getProductCategory(gtmProduct);
                // For example, hotel "123", product "2", rate code "STA" and category "DEAL" give
                // "123:2:STA:DEAL".
                String id = TrackingParams.getParam("hotelId") + ":" + gtmProduct.getProductId() + ":" + rateCode + ":" + category;
                String availability = productConverter.booleanListString(gtmProduct.getAvailability());
                String availabilityHistory = productConverter.booleanListString(gtmProduct.getAvailabilityHistory());

                totalValue += gtmProduct.getQuantity() * stayDuration;

                Bundle eventProduct = new Bundle();
                eventProduct.putLong("index", productPosition);
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_brand", size);
                eventProduct.putString("item_category", availability);
                eventProduct.putString("item_variant", availabilityHistory);
                double price = gtmProduct.getPrice().getAmount();
                eventProduct.putDouble("price", price);
                eventProduct.putLong("quantity", gtmProduct.getQuantity() * stayDuration);
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));

                // The item value is price × nights × quantity; a price of 50 for 3 nights and 2
                // rooms gives 300, written later to dimension8.
                double productValue = calculateTotalValue(price, stayDuration, gtmProduct.getQuantity());
                putProductDimensions(eventProduct,
                        gtmProduct,
                        toOptionalPrice(gtmProduct.getUnitPrice(), price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }
        event.putLong("quantity", totalValue);
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Same item layout as buildProductsEvent, but for the products stored under
     * "trackingSelectedGtmProducts". The brand is formatted from the product size, and the
     * category and variant are stock and featured yes/no flags.
     */
    public Bundle buildIndexedSelectedProductsEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        ArrayList<GTMProduct> selectedProducts = priceBundle.getParcelableArrayList("trackingSelectedGtmProducts");
        int totalValue = 0;
        int stayDuration = CommonUtils.parseIntOr(TrackingParams.getParam("searchDurationOfStay"), 1);
        if (selectedProducts != null) {
            int productPosition = getNextListPosition();
            for (GTMProduct gtmProduct : selectedProducts) {
                String category = getProductCategory(gtmProduct);
                String rateCode = getProductRateCode(gtmProduct);
                String id = TrackingParams.getParam("hotelId") + ":" + gtmProduct.getProductId() + ":" + rateCode + ":" + category;
                String availability = toYesNo(gtmProduct.isFeatured());

                totalValue += (gtmProduct.getQuantity() * stayDuration);

                Bundle eventProduct = new Bundle();
                eventProduct.putLong("index", productPosition);
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_brand", formatBrand(gtmProduct.getSize()));
                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_category", toYesNo(gtmProduct.isInStock()));
                eventProduct.putString("item_variant", availability);
                double price = gtmProduct.getPrice().getAmount();
                eventProduct.putDouble("price", price);
                eventProduct.putLong("quantity", gtmProduct.getQuantity() * stayDuration);
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));
                double productValue = calculateTotalValue(price, stayDuration, gtmProduct.getQuantity());

                putProductDimensions(eventProduct, gtmProduct,
                        toOptionalPrice(gtmProduct.getUnitPrice(), price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }
        event.putLong("quantity", totalValue);
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Builds a one-item list from the "extraHotel" parcelable. The index is the stored list index
     * plus 1, so index 0 becomes position 1. A missing hotel gives an empty "items" and no
     * "quantity" key.
     */
    public Bundle buildExtraHotelEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        GTMListItemProduct extraHotel = priceBundle.getParcelable("extraHotel");
        // getInt returns 0 when the key is missing, so an absent index also gives position 1.
        int hotelPosition = priceBundle.getInt("extraHotelListIndex") + 1;
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        if (extraHotel != null) {
            Bundle eventProduct = new Bundle();
            eventProduct.putString("item_id", extraHotel.getId());
            eventProduct.putString("item_brand", formatBrand(extraHotel.getBrand()));
            eventProduct.putString("item_name", extraHotel.getName());
            eventProduct.putString("item_variant", String.valueOf(extraHotel.getVariant()));
            double price = extraHotel.getPrice();
            eventProduct.putDouble("price", price);
            eventProduct.putString("currency", extraHotel.getCurrency());
            eventProduct.putString("item_category", String.valueOf(extraHotel.getCategory()));
            eventProduct.putLong("index", hotelPosition);
            toOptionalPrice(extraHotel.getUnitPrice(), price).ifPresent(extraPrice -> applyExtraHotelPrice(eventProduct, extraPrice));
            eventProducts.add(eventProduct);
        }
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Builds one item per hotel in "extraHotels", numbered consecutively from the batch's initial
     * position plus 1. A start of 10 with three hotels gives indexes 11, 12 and 13.
     */
    public Bundle buildExtraHotelsEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        ArrayList<GTMListItemProduct> extraHotels = priceBundle.getParcelableArrayList("extraHotels");
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        int productPosition = priceBundle.getInt("extraHotelInitialPositionForBatch") + 1;
        if (extraHotels != null) {
            for (GTMListItemProduct extraHotel : extraHotels) {
                Bundle eventProduct = new Bundle();
                eventProduct.putString("item_id", extraHotel.getId());
                eventProduct.putString("item_brand", formatBrand(extraHotel.getBrand()));
                eventProduct.putString("item_name", extraHotel.getName());
                eventProduct.putString("item_variant", String.valueOf(extraHotel.getVariant()));
                double price = extraHotel.getPrice();
                eventProduct.putDouble("price", price);
                eventProduct.putString("currency", extraHotel.getCurrency());
                eventProduct.putString("item_category", String.valueOf(extraHotel.getCategory()));
                eventProduct.putLong("index", productPosition);
                toOptionalPrice(extraHotel.getUnitPrice(), price).ifPresent(extraPrice -> applyBatchPrice(eventProduct, extraPrice));
                eventProducts.add(eventProduct);
                productPosition++;
            }
        }
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Builds one item for the single deal product, with rate code "STA" and category "DEAL" fixed.
     * The item and top-level quantity are both 1; without a product, "items" is empty and quantity
     * is 0.
     */
    public Bundle buildDealProductEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        GTMProduct dealProduct = priceBundle.getParcelable("trackingGtmDealProduct");
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        int totalValue = 0;
        // A missing or zero double-room count is treated as 1, so the product value is never
        // multiplied by 0 through this factor.
        int doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        if (doubleRoomCount == 0) {
            doubleRoomCount = 1;
        } else {
            doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        }
        if (dealProduct != null) {
            int productPosition = getNextListPosition();
            String rateCode = "STA";
            String category = "DEAL";
            String id = TrackingParams.getParam("hotelId") + ":" + dealProduct.getProductId() + ":" + rateCode + ":" + category;
            String availability = toYesNo(dealProduct.isFeatured());

            Bundle eventProduct = new Bundle();
            eventProduct.putLong("index", productPosition);
            eventProduct.putString("item_id", id);
            eventProduct.putString("item_brand", formatBrand(dealProduct.getSize()));
            eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
            eventProduct.putString("item_category", toYesNo(dealProduct.isInStock()));
            eventProduct.putString("item_variant", availability);
            double price = dealProduct.getPrice().getAmount();
            eventProduct.putDouble("price", price);
            eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));
            eventProduct.putLong("quantity", 1);

            // The product quantity takes the duration slot of calculateTotalValue, so the value is
            // price × quantity × double rooms; 90 × 2 × 1 gives 180.
            double productValue = calculateTotalValue(price, dealProduct.getQuantity(), doubleRoomCount);

            putProductDimensions(eventProduct, dealProduct,
                    toOptionalPrice(dealProduct.getUnitPrice(), price),
                    productValue,
                    "DEAL");

            eventProducts.add(eventProduct);
            totalValue = 1;
        }

        event.putLong("quantity", totalValue);
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Merges the deal products through GtmBundleBuilder.mergeProducts, then builds one item each
     * with a shared index. Quantity is the product quantity times the double-room count, and the
     * top-level quantity is the sum.
     */
    public Bundle buildDealProductsEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        ArrayList<GTMProduct> dealProducts = priceBundle.getParcelableArrayList("trackingGtmDealProducts");
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        int totalValue = 0;
        int doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        if (doubleRoomCount == 0) {
            doubleRoomCount = 1;
        } else {
            doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        }
        ArrayList<GTMProduct> mergedDealProducts = productConverter.mergeProducts(dealProducts);
        int productPosition = getNextListPosition();
        if (!CommonUtils.isCollectionEmpty(mergedDealProducts)) {
            for (GTMProduct dealProduct : mergedDealProducts) {
                String category = dealProduct.getBrand();
                // getBrand() is dereferenced directly, so every merged deal product needs a
                // non-null brand; "BASIC" is reported as "OTHER".
                if (dealProduct.getBrand().equals("BASIC")) {
                    category = "OTHER";
                }

                String rateCode = "STA";
                String id = TrackingParams.getParam("hotelId") + ":" + dealProduct.getProductId() + ":" + rateCode + ":" + category;
                String availability = toYesNo(dealProduct.isFeatured());

                totalValue += dealProduct.getQuantity() * doubleRoomCount;

                Bundle eventProduct = new Bundle();
                eventProduct.putLong("index", productPosition);
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_brand", formatBrand(dealProduct.getSize()));

                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_category", toYesNo(dealProduct.isInStock()));
                eventProduct.putString("item_variant", availability);
                double price = dealProduct.getPrice().getAmount();
                eventProduct.putDouble("price", price);
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));

                eventProduct.putLong("quantity", dealProduct.getQuantity() * doubleRoomCount);

                double productValue = calculateTotalValue(price, dealProduct.getQuantity(), doubleRoomCount);

                // The unit price falls back from the product's own unit price to the stored deal
                // normal price, and then to the price itself. In that last case toOptionalPrice
                // sees equal values and dimension1 is skipped. For example, unit 0, normal price
                // 120 and price 90 report 120.
                putProductDimensions(eventProduct, dealProduct,
                        toOptionalPrice(
                                (dealProduct.getUnitPrice() != 0.0 ?
                                        dealProduct.getUnitPrice() :
                                        preferences.getDealNormalPrice() != 0.0f ?
                                                preferences.getDealNormalPrice() :
                                                price),
                                price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }

        event.putLong("quantity", totalValue);
        event.putParcelableArrayList("items", eventProducts);

        return event;
    }

    /**
     * Like buildIndexedSelectedProductsEvent, but it writes no index, and always takes the rate
     * code from the product category and the category from the brand, even on a deals screen.
     */
    public Bundle buildSelectedProductsEvent(Bundle priceBundle) {
        Bundle event = new Bundle();
        ArrayList<Bundle> eventProducts = new ArrayList<>();
        ArrayList<GTMProduct> selectedProducts = priceBundle.getParcelableArrayList("trackingSelectedGtmProducts");
        int totalValue = 0;
        int stayDuration = CommonUtils.parseIntOr(TrackingParams.getParam("searchDurationOfStay"), 1);
        if (selectedProducts != null) {
            for (GTMProduct gtmProduct : selectedProducts) {
                String rateCode = gtmProduct.getCategory();
                String category = gtmProduct.getBrand();
                String id = TrackingParams.getParam("hotelId") + ":" + gtmProduct.getProductId() + ":" + rateCode + ":" + category;
                String availability = toYesNo(gtmProduct.isFeatured());

                totalValue += gtmProduct.getQuantity() * stayDuration;

                Bundle eventProduct = new Bundle();
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_brand", formatBrand(gtmProduct.getSize()));
                eventProduct.putString("item_category", toYesNo(gtmProduct.isInStock()));
                eventProduct.putString("item_variant", availability);
                double unitPrice = gtmProduct.getUnitPrice();
                double price = gtmProduct.getPrice().getAmount();
                eventProduct.putDouble("price", price);

                // A missing unit price is replaced by the price, which makes toOptionalPrice
                // return empty, so dimension1 is not written for that item.
                if (unitPrice == 0.0) {
                    unitPrice = price;
                }
                eventProduct.putLong("quantity", gtmProduct.getQuantity() * stayDuration);
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));

                double productValue = calculateTotalValue(price, stayDuration, gtmProduct.getQuantity());

                putProductDimensions(eventProduct, gtmProduct,
                        toOptionalPrice(unitPrice, price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }
        event.putLong("quantity", totalValue);
        event.putParcelableArrayList("items", eventProducts);
        return event;
    }

    /**
     * Writes the custom dimensions on one item: 1 = unit price when present, 2 = category, 3 =
     * list position unless it is -1, 4 = product id, 6 = coupon flag or labels, 7 = discount, 8 =
     * computed value.
     */
    public final void putProductDimensions(Bundle eventParams, GTMProduct gtmProduct,
                                           Optional<Double> unitPrice,
                                           double gtmProductValue, String category) {
        // "Y" when the coupon is anything other than "exclusive", including null; "N" only for
        // "exclusive".
        String hasNoCoupon = toYesNo(!"exclusive".equals(gtmProduct.getCoupon()));
        String productPosition = "";

        if (gtmProduct.getPosition() != -1) {
            productPosition = String.valueOf(gtmProduct.getPosition());
        }

        String productId = gtmProduct.getProductId();
        double discount = gtmProduct.getDiscount();
        unitPrice.ifPresent(dealPrice -> applyDealPrice(eventParams, dealPrice));

        putCategoryDimension(eventParams, category);
        if (!TextUtils.isEmpty(productPosition)) {
            putDimension3(eventParams, productPosition);
        }
        putDimension4(eventParams, productId);
        putExclusiveDimension(eventParams, hasNoCoupon);
        // Labels go into dimension6 after the coupon flag, so a product with labels loses the
        // coupon flag in this item.
        if (!CommonUtils.isCollectionEmpty(gtmProduct.getLabels())) {
            putAmenitiesDimension(eventParams, gtmProduct.getLabels());
        }
        putProductValueDimension(eventParams, discount);
        putBreakfastRevenueDimension(eventParams, gtmProductValue);
    }

    /**
     * Appends breakfast items to the "items" list of itemsParams, which is modified in place, or
     * to a new Bundle when it is null. Ids end in ":BREAKFAST", and "price" carries the product
     * discount rather than the room price.
     */
    public Bundle buildSelectedBreakfastItems(Bundle itemsParams, Bundle priceBundle) {
        Bundle event = itemsParams == null ? new Bundle() : itemsParams;
        ArrayList<Bundle> eventProducts = event.getParcelableArrayList("items");
        if (eventProducts == null) {
            eventProducts = new ArrayList<>();
        }
        ArrayList<GTMProduct> selectedProducts = priceBundle.getParcelableArrayList("trackingSelectedGtmProducts");

        int stayDuration = CommonUtils.parseIntOr(TrackingParams.getParam("searchDurationOfStay"), 1);
        if (selectedProducts != null) {
            int productPosition = getNextListPosition();
            for (GTMProduct gtmProduct : selectedProducts) {
                String category = getProductCategory(gtmProduct);
                String rateCode = getProductRateCode(gtmProduct);
                String id = TrackingParams.getParam("hotelId") + ":" + gtmProduct.getProductId() + ":" + rateCode + ":" + category + ":" + "BREAKFAST";
                // The product id is parsed as a multiplier, with 1 as the fallback, so quantity =
                // quantity × nights × factor. Quantity 2, 3 nights and id "2" give 12.
                int productFactor = CommonUtils.parseIntOr(gtmProduct.getProductId(), 1);
                String availability = gtmProduct.isFeatured() ? "Y" : "N";
                int totalValue = gtmProduct.getQuantity() * stayDuration * productFactor;

                Bundle eventProduct = new Bundle();
                eventProduct.putLong("index", productPosition);
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_brand", formatBrand(gtmProduct.getSize()));
                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_category", toYesNo(gtmProduct.isInStock()));
                eventProduct.putString("item_variant", availability);
                eventProduct.putDouble("price", gtmProduct.getDiscount());
                eventProduct.putLong("quantity", totalValue);
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));

                double price = gtmProduct.getPrice().getAmount();

                // dimension8 still uses the room price × nights × quantity, not the breakfast
                // amount written as "price".
                double productValue = calculateTotalValue(price, stayDuration, gtmProduct.getQuantity());

                putProductDimensions(eventProduct, gtmProduct,
                        toOptionalPrice(gtmProduct.getUnitPrice(), price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }

        event.putParcelableArrayList("items", eventProducts);
        return event;
    }

    /**
     * Adds breakfast items for deal products to itemsParams' "items", or to a new Bundle. It uses
     * the product list, or a one-element list built from the single deal product when the list is
     * empty, and merges it first.
     */
    public Bundle buildDealItems(Bundle itemsParams, Bundle priceBundle) {
        Bundle event = itemsParams == null ? new Bundle() : itemsParams;
        ArrayList<Bundle> eventProducts = event.getParcelableArrayList("items");
        if (eventProducts == null) {
            eventProducts = new ArrayList<>();
        }
        ArrayList<GTMProduct> dealProducts = priceBundle.getParcelableArrayList("trackingGtmDealProducts");
        if (CommonUtils.isCollectionEmpty(dealProducts)) {
            GTMProduct dealProduct = priceBundle.getParcelable("trackingGtmDealProduct");
            if (dealProduct != null) {
                dealProducts = new ArrayList<>();
                dealProducts.add(dealProduct);
            }
        }

        int doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        if (doubleRoomCount == 0) {
            doubleRoomCount = 1;
        } else {
            doubleRoomCount = priceBundle.getInt("searchDoubleRoomCount");
        }
        ArrayList<GTMProduct> mergedDealProducts = productConverter.mergeProducts(dealProducts);
        if (!CommonUtils.isCollectionEmpty(mergedDealProducts)) {
            int productPosition = getNextListPosition();
            for (GTMProduct dealProduct : mergedDealProducts) {
                String category = dealProduct.getBrand();
                if (dealProduct.getBrand().equals("BASIC")) {
                    category = "OTHER";
                }

                String rateCode = "STA";
                String id = TrackingParams.getParam("hotelId") + ":" + dealProduct.getProductId() + ":" + rateCode + ":" + category + ":" + "BREAKFAST";
                int productFactor = CommonUtils.parseIntOr(dealProduct.getProductId(), 1);
                // Quantity = product quantity × double rooms × factor parsed from the product id;
                // 1 × 2 × 2 gives 4.
                int totalValue = dealProduct.getQuantity() * doubleRoomCount * productFactor;
                String availability = toYesNo(dealProduct.isFeatured());

                Bundle eventProduct = new Bundle();
                eventProduct.putLong("index", productPosition);
                eventProduct.putString("item_id", id);
                eventProduct.putString("item_brand", formatBrand(dealProduct.getSize()));
                eventProduct.putString("item_name", TrackingParams.getParam("hotel_name"));
                eventProduct.putString("item_category", toYesNo(dealProduct.isInStock()));
                eventProduct.putString("item_variant", availability);
                eventProduct.putDouble("price", dealProduct.getDiscount());
                eventProduct.putString("currency", TrackingParams.getParam("userCurrency"));

                eventProduct.putLong("quantity", totalValue);

                double price = dealProduct.getPrice().getAmount();

                double productValue = calculateTotalValue(price, dealProduct.getQuantity(), doubleRoomCount);

                // Uses the same unit-price fallback chain as buildDealProductsEvent: the product's
                // unit price, then the stored deal normal price, then the price, which leaves
                // dimension1 out.
                putProductDimensions(eventProduct, dealProduct,
                        toOptionalPrice(
                                (dealProduct.getUnitPrice() != 0.0 ?
                                        dealProduct.getUnitPrice() :
                                        (preferences.getDealNormalPrice() != 0.0f ?
                                                preferences.getDealNormalPrice() :
                                                price)),
                                price),
                        productValue,
                        category);

                eventProducts.add(eventProduct);
            }
        }

        event.putParcelableArrayList("items", eventProducts);
        return event;
    }

    /**
     * Splits revenue into room and breakfast parts and writes them through putRevenueValues.
     * Products come from the selected list, then the deal list, then a one-element list holding
     * the single deal product.
     */
    public void putRevenueFromProducts(Bundle searchDataBundle, Bundle dataLayer) {
        double roomRevenue = 0d;
        double breakfastRevenue = 0d;
        String customerPriceParam = TrackingParams.getParam("customerPrice");
        double customerPrice = CommonUtils.parseDoubleOr(customerPriceParam, 0.0);
        ArrayList<GTMProduct> selectedProduct = (searchDataBundle.containsKey("trackingSelectedGtmProducts")) ?
                searchDataBundle.getParcelableArrayList("trackingSelectedGtmProducts") :
                (searchDataBundle.containsKey("trackingGtmDealProducts")) ?
                        searchDataBundle.getParcelableArrayList("trackingGtmDealProducts") :
                        new ArrayList<GTMProduct>() {
                            {
                                add((GTMProduct) searchDataBundle.getParcelable("trackingGtmDealProduct"));
                            }
                        };
        int stayDuration = CommonUtils.parseIntOr(TrackingParams.getParam("searchDurationOfStay"), 1);
        if (selectedProduct != null) {
            for (GTMProduct gtmProduct : selectedProduct) {
                // Breakfast amounts are scaled by the product id parsed as an int, with 1 as the
                // fallback, matching the breakfast item quantities.
                int productFactor = CommonUtils.parseIntOr(gtmProduct.getProductId(), 1);
                int value = gtmProduct.getQuantity() * stayDuration;
                // On a deals screen, room revenue is the sum of price × quantity. Price 90 with
                // quantity 2 gives 180, and a discount of 10 with factor 2 adds 40 breakfast
                // revenue.
                if (preferences.isDealsScreen()) {
                    roomRevenue = roomRevenue + (gtmProduct.getPrice().getAmount() * (double) gtmProduct.getQuantity());
                    breakfastRevenue = breakfastRevenue + (gtmProduct.getDiscount() * (double) gtmProduct.getQuantity()) * productFactor;
                } else {
                    // Off the deals screen, room revenue is the customerPrice parameter,
                    // reassigned on every pass rather than summed; breakfast revenue is discount ×
                    // quantity × nights × factor.
                    roomRevenue = customerPrice;
                    breakfastRevenue = breakfastRevenue + (gtmProduct.getDiscount() * value * productFactor);
                }
            }
        }
        putRevenueValues(dataLayer, roomRevenue, breakfastRevenue);
    }

    /**
     * Writes revenue only on a deals screen; elsewhere, value and both parts are written as 0.
     */
    public void putDealRevenue(Bundle searchDataBundle, Bundle dataLayer) {
        double roomRevenue = 0d;
        double breakfastRevenue = 0d;
        if (preferences.isDealsScreen()) {
            int doubleRoomCount = searchDataBundle.getInt("searchDoubleRoomCount");
            // A zero or missing double-room count becomes 1, as in the deal builders.
            doubleRoomCount = (doubleRoomCount == 0) ? 1 : searchDataBundle.getInt("searchDoubleRoomCount");
            ArrayList<GTMProduct> selectedProduct = (searchDataBundle.containsKey("trackingGtmDealProducts")) ?
                    searchDataBundle.getParcelableArrayList("trackingGtmDealProducts") :
                    new ArrayList<GTMProduct>() {
                        {
                            add((GTMProduct) searchDataBundle.getParcelable("trackingGtmDealProduct"));
                        }
                    };
            if (selectedProduct != null) {
                for (GTMProduct gtmProduct : selectedProduct) {
                    int productFactor = CommonUtils.parseIntOr(gtmProduct.getProductId(), 1);

                    // Room revenue is price × quantity × double rooms; 90 × 1 × 2 adds 180.
                    roomRevenue = roomRevenue + (gtmProduct.getPrice().getAmount() * gtmProduct.getQuantity() *
                            (double) doubleRoomCount);
                    breakfastRevenue = breakfastRevenue + (gtmProduct.getDiscount() * gtmProduct.getQuantity() * (double) doubleRoomCount * productFactor);
                }
            }
        }
        putRevenueValues(dataLayer, roomRevenue, breakfastRevenue);
    }

    /**
     * "value" is the sum of both parts, so 180 room and 40 breakfast give 240. The boxed Double
     * parameters are unboxed for the addition.
     */
    public void putRevenueValues(Bundle bundle, Double roomRevenue, Double breakfastRevenue) {
        bundle.putDouble("value", roomRevenue + breakfastRevenue);
        bundle.putDouble("revenueRoom", roomRevenue);
        bundle.putDouble("revenueBreakfast", breakfastRevenue);
    }

    /**
     * Picks "miles" or "km" from the app preference; the key is always written.
     */
    public final void putDistanceUnit(Bundle eventParams) {
        if (appPreferences.isDistanceUnitMiles()) {
            eventParams.putString("pageDistanceUnit", "miles");
        } else {
            eventParams.putString("pageDistanceUnit", "km");
        }
    }

    // Root detection results as "index:flag" pairs
    public void putDpda(Bundle eventParams) {
        // Index 0 is always "N", and indexes 1 to 10 carry the RootBeer checks in this fixed
        // order. The output looks like "0:N ; 1:N ; … ; 10:Y". The capacity of 11 is only an
        // initial size; the builder grows as needed.
        StringBuilder stringBuilder = new StringBuilder(11);
        appendDpdaFlag(stringBuilder, 0, false, false);
        appendDpdaFlag(stringBuilder, 1, rootDetector.detectRootCloakingApps(), false);
        appendDpdaFlag(stringBuilder, 2, rootDetector.checkSuExists(), false);
        appendDpdaFlag(stringBuilder, 3, rootDetector.checkForRootNative(), false);
        appendDpdaFlag(stringBuilder, 4, rootDetector.checkForBusyBoxBinary(), false);
        appendDpdaFlag(stringBuilder, 5, rootDetector.checkForDangerousProps(), false);
        appendDpdaFlag(stringBuilder, 6, rootDetector.checkForNativeLibraryReadAccess(), false);
        appendDpdaFlag(stringBuilder, 7, rootDetector.detectTestKeys(), false);
        appendDpdaFlag(stringBuilder, 8, rootDetector.checkForSuBinary(), false);
        appendDpdaFlag(stringBuilder, 9, rootDetector.checkForRWPaths(), false);
        appendDpdaFlag(stringBuilder, 10, rootDetector.checkForMagiskBinary(), true);
        eventParams.putString("dPDA", stringBuilder.toString());
    }

    /**
     * Appends "index:Y" or "index:N", followed by " ; " unless isLast is true, so the final entry
     * has no trailing separator.
     */
    public final void appendDpdaFlag(StringBuilder builder, int index, boolean value, boolean isLast) {
        builder.append(index).append(":").append(toYesNo(value));
        if (!isLast) {
            builder.append(" ; ");
        }
    }

    /**
     * Deals screens always report "DEAL"; otherwise the product's brand is used as the category.
     */
    public final String getProductCategory(GTMProduct gtmProduct) {
        boolean isDealsScreen = preferences.isDealsScreen();
        return isDealsScreen ? "DEAL" : gtmProduct.getBrand();
    }

    /**
     * Deals screens always report "STA"; otherwise the product's category is used as the rate
     * code.
     */
    public final String getProductRateCode(GTMProduct gtmProduct) {
        boolean isDealsScreen = preferences.isDealsScreen();
        return isDealsScreen ? "STA" : gtmProduct.getCategory();
    }

    /**
     * Wraps a brand as "U:<BRAND>::U" in upper case. An empty brand becomes "HRS" on a deals
     * screen and "U" elsewhere, giving "U:HRS::U" or "U:U::U"; "double" gives "U:DOUBLE::U".
     */
    public final String formatBrand(String brand) {
        String brandValue = brand;
        if (TextUtils.isEmpty(brandValue)) {
            if (preferences.isDealsScreen()) {
                brandValue = "HRS";
            } else {
                brandValue = "U";
            }
        }

        // Locale.ROOT keeps upper-casing independent of the device locale.
        brandValue = "U:" + brandValue.toUpperCase(Locale.ROOT) + "::U";

        return brandValue;
    }

    /**
     * Deals screens report a fixed 2 adults. Otherwise the parameter is passed through
     * CommonUtils.parseInt and then back to a string.
     */
    public String getAdultCount() {
        if (this.preferences.isDealsScreen()) {
            return "2";
        }
        return "" + CommonUtils.parseInt(TrackingParams.getParam("searchAdultCount"));
    }

    /**
     * Deals screens report 0 children; otherwise the raw parameter string is returned unparsed.
     */
    public String getChildrenCount() {
        if (this.preferences.isDealsScreen()) {
            return "0";
        }
        return TrackingParams.getParam("searchChildrenCount");
    }

    /**
     * Deals screens report one double room; otherwise the raw parameter string is returned.
     */
    public String getDoubleRoomCount() {
        if (this.preferences.isDealsScreen()) {
            return "1";
        }
        return TrackingParams.getParam("searchDoubleRoomCount");
    }

    /**
     * Adds the adult and child counts after parsing each with CommonUtils.parseInt; 2 adults and 1
     * child give "3".
     */
    public String getGuestCount() {
        return String.valueOf(CommonUtils.parseInt(TrackingParams.getParam("searchAdultCount")) + CommonUtils.parseInt(TrackingParams.getParam("searchChildrenCount")));
    }

    /**
     * Deals screens use the fixed count of 2 guests, matching getAdultCount and getChildrenCount.
     */
    public String getGuestCountCode() {
        if (this.preferences.isDealsScreen()) {
            return "2";
        }
        return getGuestCount();
    }

    /**
     * Adds the single-room and double-room counts after parsing; 1 single and 2 double give "3".
     */
    public String getTotalRoomCount() {
        return String.valueOf(CommonUtils.parseInt(TrackingParams.getParam("searchSingleRoomCount")) + CommonUtils.parseInt(TrackingParams.getParam("searchDoubleRoomCount")));
    }

    /**
     * Deals screens use one room, matching getDoubleRoomCount and getSingleRoomCount.
     */
    public String getRoomCountCode() {
        if (this.preferences.isDealsScreen()) {
            return "1";
        }
        return getTotalRoomCount();
    }

    /**
     * Deals screens report no single rooms; otherwise the raw parameter string is returned.
     */
    public String getSingleRoomCount() {
        if (this.preferences.isDealsScreen()) {
            return "0";
        }
        return TrackingParams.getParam("searchSingleRoomCount");
    }

    /** Whether the user is logged in to an account in this session. */
    public void addSessionParams(Bundle eventParams) {
        // The value comes from MyHrsAccountStore.isLoggedIn(), written as "Y" or "N".
        eventParams.putString("loginStatus", toYesNo(accountManager.isLoggedIn()));
    }

    /**
     * Attribution is the only parameter group added for app-level events.
     */
    public void addAppParams(Bundle eventParams) {
        putAdjustAttribution(eventParams);
    }

    /**
     * App-open events carry the root-check summary from putDpda.
     */
    public void addAppOpenParams(Bundle eventParams) {
        putDpda(eventParams);
    }

    public void addUserContextParams(Bundle eventParams) {
        putCorporateParams(eventParams);
    }

    public void addHotelParams(Bundle eventParams) {
        putFavoriteStatus(eventParams);
    }

    public void addHotelListParams(Bundle eventParams) {
        addFilterParams(eventParams);
        addLastViewedHotels(eventParams);
    }

    /**
     * Room and guest counts go through the deals-screen overrides, so a deals screen always
     * reports 1 room and 2 guests.
     */
    public void addAvailabilityParams(Bundle eventParams) {
        putIfNotEmpty(eventParams, "number_of_rooms", getRoomCountCode());
        putIfNotEmpty(eventParams, "number_of_passengers", getGuestCountCode());
    }

    /** The screen on which the failed step happened. */
    public void addFailureParams(Bundle eventParams) {
        // Uses the last stored screen name as the failure screen.
        putIfNotEmpty(eventParams, "failureScreen", preferences.getLastScreenName());
    }
}
