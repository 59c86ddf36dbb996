/*
 * Turns the app's tracking calls into Firebase Analytics events. trackEvent switches on the event
 * type. A typical case starts a Bundle, either empty or from a GtmEventBuilder factory, applies
 * addCommonParams, and fills case-specific keys from TrackingParams.getParam, the caller's extras
 * and the preference stores. GtmBundleBuilder then adds grouped parameters, and logEvent sends the
 * result under a fixed event name. Some cases also set Firebase user properties through
 * addTravelClass, addUserCustomer or direct calls. Two fields carry state between calls: DEEPLINK
 * writes deeplink and APP_ON_FOREGROUND reads and clears it, while VIEW_SEARCH_RESULTS and
 * createFilterBundle write searchResultsBundle and VIEW_SEARCH_RESULTS_MAP reuses it.
 */
package com.garnolor.android.common.tracking.gtm;

import static com.garnolor.android.common.tracking.TrackingParams.getParam;
import static com.garnolor.android.common.util.CommonUtils.parseBooleanOr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingService;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.trackingkotlin.TrackingFunctionsKt;
import com.garnolor.android.common.trackingkotlin.gtm.GtmBundleBuilder;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Every tracking method calls getParam at the moment it runs, so a parameter reflects what
 * TrackingParams holds when the event fires, not when the tracker was built. The constructor
 * assigns every field except deeplink and searchResultsBundle, which stay null until the events
 * that write them run.
 */
public final class GtmEventTracker extends TrackingService {

    /**
     * Handed unchanged to the TrackingService constructor together with the OneTrustManager; how
     * it is used is decided in that superclass.
     */
    private static final String CONSENT_ID = "b879ce95-57d9-4527-8cee-61ab51f8ca58";

    /**
     * Supplies the base bundles (buildExtraHotelsEvent, buildIndexedSelectedProductsEvent,
     * buildDealItems and others). It also supplies the guest and room count strings,
     * formatLocation, and the putIfNotEmpty and toYesNo helpers that nearly every case in
     * trackEvent relies on.
     */
    public GtmEventBuilder bundleHelper;
    /**
     * Adds grouped parameter sets (ecommerce, search, product, offer, payment, account, consent,
     * device) to bundles also filled by bundleHelper. Within a case, whichever builder writes a
     * key last decides its value, so reordering the calls can change the logged event.
     */
    public GtmBundleBuilder gtmEcommerce;
    /**
     * Receives every event, user property, collection switch and current-screen call made by this
     * class.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Read by addTravelClass and the corporate cases. A logged-in corporate client with a non-null
     * corporate id switches travel_class to the corporate value and, in the provisioning cases,
     * sets the corporateID user property.
     */
    public CorporateManager corporateManager;
    /**
     * Besides the search term and autocomplete suggestion, it stores several other values. These
     * are the last logged screen name that trackScreenView compares against, the deals-screen flag
     * that picks between regular and deal bundles in several checkout cases, the lower star filter
     * and the deal breakfast data.
     */
    public TrackingPreferences searchPrefs;
    /**
     * Supplies the profile whose travel class addTravelClass reports; a null profile leads to the
     * fallback value 99.
     */
    public MyHrsAccountStore myHrsAccount;
    /**
     * Only iso3Country is read from it; every use checks TextUtils.isEmpty first, which also
     * covers null, before upper-casing it into fb_country.
     */
    public AppPreferences appPrefs;
    /**
     * Wraps the separate Google Analytics instance; getGoogleAnalytics may return null, which both
     * cases using it check before calling.
     */
    public GoogleAnalyticsInitializer analyticsHolder;
    /**
     * Set from the DEEPLINK case's extras and read by the next APP_ON_FOREGROUND, which then
     * resets it to an empty string; it is null before the first DEEPLINK.
     */
    public String deeplink;
    // last search results event, reused when the results are shown on the map
    public Bundle searchResultsBundle;

    /**
     * No collaborator is null-checked here. A null one fails on its first use, and oneTrustManager
     * fails right away in addConsentListener.
     */
    public GtmEventTracker(final GoogleAnalyticsInitializer analyticsHolder,
                           final FirebaseAnalytics firebaseAnalytics,
                           final CorporateManager corporateManager,
                           final TrackingPreferences searchPrefs,
                           final MyHrsAccountStore myHrsAccount,
                           final AppPreferences appPrefs,
                           final GtmEventBuilder bundleHelper,
                           final GtmBundleBuilder gtmEcommerce,
                           final OneTrustManager oneTrustManager) {
        // Java requires the super call first, so every collaborator field is still null while the
        // TrackingService constructor runs.
        super(CONSENT_ID, oneTrustManager);
        this.firebaseAnalytics = firebaseAnalytics;
        this.corporateManager = corporateManager;
        this.searchPrefs = searchPrefs;
        this.myHrsAccount = myHrsAccount;
        this.bundleHelper = bundleHelper;
        this.appPrefs = appPrefs;
        this.analyticsHolder = analyticsHolder;
        this.gtmEcommerce = gtmEcommerce;
        // Registration comes last, after every field has been assigned, so a consent callback
        // fired from inside addConsentListener would already find firebaseAnalytics and both
        // builders in place.
        oneTrustManager.addConsentListener(this);
    }

    /**
     * Receives the consent category and whether this is an update to a status already received. On
     * a first status (isUpdated false), the consent change is logged and collection is switched to
     * match isEnabled(). On an update, only the collection switch happens and no appConsentChange
     * event is sent.
     */
    @Override
    public void onCookieStatusReceived(final String categoryType,final boolean isUpdated) {
        final boolean isFirebaseEnabled = isEnabled();
        if(!isUpdated){
            // Enabled case: collection is switched on before trackConsentChange, so the consent
            // event is logged while collection is already active.
            if(isFirebaseEnabled) {
                onTrackingStateChanged(true,false);
                trackConsentChange(categoryType);
            }else{
                // Disabled case: the order is reversed, so the consent event is logged before
                // collection is switched off.
                trackConsentChange(categoryType);
                onTrackingStateChanged(false,false);
            }
        }else{
            // Updates pass the current consent value straight through; the isUpdated flag is
            // forwarded, though onTrackingStateChanged does not read it.
            onTrackingStateChanged(isFirebaseEnabled,true);
        }
    }

    /**
     * Only flips Firebase collection on or off; isUpdated has no effect, and the Google Analytics
     * instance behind analyticsHolder is not touched here.
     */
    @Override
    public void onTrackingStateChanged(boolean isTrackingEnabled, final boolean isUpdated) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(isTrackingEnabled);
    }

    /**
     * The lint suppression covers the event names passed to logEvent in this method. A null event
     * throws NullPointerException at the enum switch, and events with no matching case log
     * nothing. Many cases read extras directly, so a null extras throws there. Keys missing from
     * extras read as null for strings, false for booleans and 0 for numbers, following the Bundle
     * getters.
     */
    @SuppressLint("InvalidAnalyticsName")
    @Override
    public void trackEvent(final TrackingConstants.Event event, final Bundle extras) {
        switch (event) {
            // Carries nothing beyond the common parameters; whatever the caller put in extras
            // reaches this event only through putBaseParams inside addCommonParams.
            case ATTRIBUTION_CHANGED:
                final Bundle attributionBundle = new Bundle();
                addCommonParams(attributionBundle, extras);
                firebaseAnalytics.logEvent("appAttributionChange", attributionBundle);
                break;
            case AVAILABILITY_CHECK:
                final Bundle availabilityCheckBundle = new Bundle();
                // Computed once and written under both destination and location, so the two keys
                // hold the same string within this event.
                final String availabilityDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(availabilityCheckBundle, extras);
                availabilityCheckBundle.putString("item_list", bundleHelper.getScreenName());
                availabilityCheckBundle.putString("content_type", getParam("hotelCategory"));
                availabilityCheckBundle.putString("currency", getParam("userCurrency"));
                availabilityCheckBundle.putString("destination", availabilityDestination);
                availabilityCheckBundle.putString("item_category", getParam("hotelCategory"));
                availabilityCheckBundle.putString("item_id", getParam("hotelId"));
                availabilityCheckBundle.putString("item_location_id", getParam("hotelListLocationId"));
                availabilityCheckBundle.putString("item_name", getParam("hotel_name"));
                availabilityCheckBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                availabilityCheckBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                // The search values go through putIfNotEmpty, while the item_* keys above use
                // putString and are written even when getParam returns null.
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "end_date", getParam("searchToDate"));
                availabilityCheckBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                // The quantity comes from a full indexed-products bundle built only to read its
                // quantity long. A missing key reads as 0L, and the long is widened to a double,
                // so 3 is stored as 3.0.
                availabilityCheckBundle.putDouble("quantity", bundleHelper.buildIndexedSelectedProductsEvent(extras).getLong("quantity"));
                availabilityCheckBundle.putString("start_date", getParam("searchFromDate"));
                bundleHelper.putRevenueFromProducts(extras, availabilityCheckBundle);
                availabilityCheckBundle.putString("location", availabilityDestination);
                // A missing isSmartHotel extra reads as false, so toYesNo reports it the same way
                // as an explicit false.
                availabilityCheckBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                availabilityCheckBundle.putString("touchPoint", bundleHelper.getScreenName());
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "availabilityLocationName", extras.getString("locationName"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(availabilityCheckBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                // The grouped helpers run after the individual keys, so any key they also write
                // replaces the value set above; the two gtmEcommerce calls run last.
                bundleHelper.addAvailabilityParams(availabilityCheckBundle);
                bundleHelper.addHotelParams(availabilityCheckBundle);
                bundleHelper.addUserContextParams(availabilityCheckBundle);
                gtmEcommerce.addEcommerceParams(availabilityCheckBundle, extras);
                gtmEcommerce.addHotelDetailParams(availabilityCheckBundle, extras);
                firebaseAnalytics.logEvent("appAvailabilityCheck", availabilityCheckBundle);
                break;
            // Besides logging app_open, this case refreshes three user properties (travel_class,
            // userCustomer, pageKKey) and sets the Google Analytics dispatch period, so
            // foregrounding updates user-level values even when no login or booking happens.
            case APP_ON_FOREGROUND:
                final Bundle onForegroundBundle = new Bundle();
                addCommonParams(onForegroundBundle, extras);
                // The user properties are set before logEvent, so app_open is recorded after
                // travel_class and userCustomer already hold their new values.
                addTravelClass();
                addUserCustomer();
                bundleHelper.addAppOpenParams(onForegroundBundle);
                // The link stored by the last DEEPLINK event is attached here and then cleared on
                // the next line. For example, a DEEPLINK followed by two foreground events puts
                // the uri on the first app_open only; the second one passes an empty string.
                bundleHelper.putIfNotEmpty(onForegroundBundle, "deeplink", deeplink);
                deeplink = "";
                firebaseAnalytics.setUserProperty("pageKKey", getParam("customerKey"));
                final com.google.android.gms.analytics.GoogleAnalytics foregroundAnalytics = analyticsHolder.getGoogleAnalytics();
                if (foregroundAnalytics != null) {
                    // The local dispatch period is in seconds, so queued Google Analytics hits are
                    // sent every 20 seconds after foregrounding; APP_BACKGROUND flushes what is
                    // still queued.
                    foregroundAnalytics.setLocalDispatchPeriod(20);
                }
                firebaseAnalytics.logEvent("app_open", onForegroundBundle);
                break;
            // Logs no Firebase event. It only asks Google Analytics to send its queued hits right
            // away, and does nothing when no instance is available.
            case APP_BACKGROUND:
                final com.google.android.gms.analytics.GoogleAnalytics backgroundAnalytics = analyticsHolder.getGoogleAnalytics();
                if (backgroundAnalytics != null) {
                    backgroundAnalytics.dispatchLocalHits();
                }
                break;
            // Same parameters as CLICK_ELEMENT; only the event name differs, so a view and a click
            // of the same element are logged as separate event types.
            case APP_ELEMENT_VIEW:
                final Bundle appElementViewBundle = new Bundle();
                addCommonParams(appElementViewBundle, extras);
                addElementClickParams(appElementViewBundle, extras);
                firebaseAnalytics.logEvent("appElementView", appElementViewBundle);
                break;
            // The two account-save cases build identical bundles and differ only in the event name
            // chosen by the enum value.
            case ACCOUNT_SAVE_WITH_VALID_BONUS_CARD:
                final Bundle bonusCardSavedBundle = new Bundle();
                addCommonParams(bonusCardSavedBundle, extras);
                gtmEcommerce.addLoyaltyParams(bonusCardSavedBundle, extras);
                firebaseAnalytics.logEvent("appLoyaltySaved", bonusCardSavedBundle);
                break;
            case ACCOUNT_SAVE_WITH_INVALID_BONUS_CARD:
                final Bundle bonusCardSaveFailBundle = new Bundle();
                addCommonParams(bonusCardSaveFailBundle, extras);
                gtmEcommerce.addLoyaltyParams(bonusCardSaveFailBundle, extras);
                firebaseAnalytics.logEvent("appLoyaltySaveFail", bonusCardSaveFailBundle);
                break;
            // Combines loyalty, hotel detail, failure, hotel list, ecommerce and booking
            // parameters. The fixed loyaltyBookingStatus is written after every helper call, so no
            // helper can replace it.
            case BOOKING_WITH_INVALID_BONUS_CARD:
                final Bundle bonusCardBookingFailedBundle = new Bundle();
                addCommonParams(bonusCardBookingFailedBundle, extras);
                gtmEcommerce.addLoyaltyParams(bonusCardBookingFailedBundle, extras);
                gtmEcommerce.addHotelDetailParams(bonusCardBookingFailedBundle, extras);
                bundleHelper.addFailureParams(bonusCardBookingFailedBundle);
                bundleHelper.addHotelListParams(bonusCardBookingFailedBundle);
                gtmEcommerce.addEcommerceParams(bonusCardBookingFailedBundle, extras);
                gtmEcommerce.addBookingParams(bonusCardBookingFailedBundle, extras);
                bonusCardBookingFailedBundle.putString("loyaltyBookingStatus", "LoyaltyFail");
                firebaseAnalytics.logEvent("appLoyaltyBookingFail", bonusCardBookingFailedBundle);
                break;
            case VIEW_SEARCH_RESULTS:
                // The bundle starts from buildExtraHotelsEvent. Any key that helper sets is
                // replaced by a later put with the same key in this case.
                final Bundle viewSearchResultsBundle = bundleHelper.buildExtraHotelsEvent(extras);
                addCommonParams(viewSearchResultsBundle, extras);
                bundleHelper.addCriteoParams(viewSearchResultsBundle, extras);
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "end_date", getParam("searchToDate"));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "number_of_passengers", bundleHelper.getGuestCountCode());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "number_of_rooms", bundleHelper.getRoomCountCode());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "destination", bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode")));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "search_term", searchPrefs.getSearchTerm());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilityAdults", bundleHelper.getAdultCount());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilityChildren", bundleHelper.getChildrenCount());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "availabilityLocationName", getParam("locationName"));
                // searchID is read from the caller's extras rather than from getParam, so it is
                // tied to this call, not to the stored search state.
                bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "searchID", extras.getString("searchId"));
                viewSearchResultsBundle.putString("item_list", bundleHelper.getScreenName());
                viewSearchResultsBundle.putString("currency", getParam("userCurrency"));
                // Concatenation turns the int into text: a count of 42 becomes "42", and a missing
                // searchResultCount becomes "0" because getInt defaults to 0, so an absent count
                // looks like zero results.
                viewSearchResultsBundle.putString("searchNumberOfResults", "" + extras.getInt("searchResultCount"));
                // searchType depends only on the autocomplete suggestion stored in searchPrefs,
                // not on anything in extras.
                viewSearchResultsBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                viewSearchResultsBundle.putString("hotelListSearchView", bundleHelper.getListViewType());
                // The emptiness check also covers null, so toUpperCase is reached only with a
                // value. Locale.ROOT keeps the case mapping independent of the device language, so
                // "abc" becomes "ABC" even under a Turkish locale, where a lower-case i would map
                // to a dotted capital.
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(viewSearchResultsBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addSearchAndFilterParams(viewSearchResultsBundle);
                bundleHelper.addUserContextParams(viewSearchResultsBundle);
                bundleHelper.addHotelListParams(viewSearchResultsBundle);
                bundleHelper.addSortingParams(viewSearchResultsBundle, extras);
                gtmEcommerce.addSearchListParams(viewSearchResultsBundle);
                gtmEcommerce.addSearchParams(viewSearchResultsBundle, extras);
                gtmEcommerce.addEcommerceParams(viewSearchResultsBundle, extras);
                // Copied before logEvent so VIEW_SEARCH_RESULTS_MAP can reuse this event's
                // parameters. The Bundle copy constructor gives the copy its own key map, so later
                // puts on searchResultsBundle leave this bundle unchanged. Parcelable values
                // inside it are still shared objects.
                searchResultsBundle = new Bundle(viewSearchResultsBundle);
                firebaseAnalytics.logEvent("view_search_results", viewSearchResultsBundle);
                break;
            // Reuses the last list or filter bundle instead of rebuilding every search key. Only
            // items, item_list, the common parameters and hotelListSearchView are refreshed before
            // it is logged again as view_search_results. createFilterBundle also writes
            // searchResultsBundle, so a filter event followed by a map event reports the filter
            // bundle's keys.
            case VIEW_SEARCH_RESULTS_MAP:
                final Bundle viewSearchResultsMapBundle = bundleHelper.buildExtraHotelsEvent(extras);
                if (searchResultsBundle != null) {
                    // If the map bundle has no items list, getParcelableArrayList returns null and
                    // the stored items entry is replaced by null.
                    searchResultsBundle.putParcelableArrayList("items", viewSearchResultsMapBundle.getParcelableArrayList("items"));
                    searchResultsBundle.putString("item_list", bundleHelper.getScreenName());
                } else {
                    // With no earlier list or filter event, the map bundle itself becomes the
                    // stored state, so the next map event takes the first branch.
                    searchResultsBundle = new Bundle(viewSearchResultsMapBundle);
                }
                // The stored bundle is modified in place, so these common parameters and the list
                // view type stay in searchResultsBundle and carry into the next map event unless
                // overwritten.
                addCommonParams(searchResultsBundle, extras);
                searchResultsBundle.putString("hotelListSearchView", bundleHelper.getListViewType());
                firebaseAnalytics.logEvent("view_search_results", searchResultsBundle);
                break;
            // Runs only outside the deals screen. On the deals screen this event logs nothing, and
            // begin_checkout for deals comes from BOOKING_STARTED_DEALS.
            case BOOKING_STARTED:
                if (!searchPrefs.isDealsScreen()) {
                    // Two-step build. The indexed products bundle is only the input from which
                    // buildSelectedBreakfastItems produces the bundle that is filled and logged;
                    // every key below goes into that second bundle.
                    final Bundle bookingStartedBundle = bundleHelper.buildIndexedSelectedProductsEvent(extras);
                    final Bundle bookingStartedProductBundle = bundleHelper.buildSelectedBreakfastItems(bookingStartedBundle, extras);
                    final String bookingStartedDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                    addCommonParams(bookingStartedProductBundle, extras);
                    bookingStartedProductBundle.putString("item_list", bundleHelper.getScreenName());
                    bookingStartedProductBundle.putString("item_category", getParam("hotelCategory"));
                    bookingStartedProductBundle.putString("item_id", getParam("hotelId"));
                    bookingStartedProductBundle.putString("item_name", getParam("hotel_name"));
                    bookingStartedProductBundle.putString("location", bookingStartedDestination);
                    bookingStartedProductBundle.putString("currency", getParam("userCurrency"));
                    bookingStartedProductBundle.putString("destination", bookingStartedDestination);
                    // This case uses getGuestCountCode and getRoomCountCode. BOOKING_PROGRESS and
                    // VIEW_ITEM use getGuestCount and getTotalRoomCount, so number_of_passengers
                    // and number_of_rooms can be formatted differently across checkout events.
                    bookingStartedProductBundle.putString("number_of_passengers", bundleHelper.getGuestCountCode());
                    bookingStartedProductBundle.putString("number_of_rooms", bundleHelper.getRoomCountCode());
                    bookingStartedProductBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "number_of_nights", getParam("searchDurationOfStay"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "start_date", getParam("searchFromDate"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "end_date", getParam("searchToDate"));
                    bookingStartedProductBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                    bookingStartedProductBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "item_location_id", getParam("hotelListLocationId"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilityAdults", getParam("searchAdultCount"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilityChildren", getParam("searchChildrenCount"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "daysToArrival", getParam("searchDaysToArrival"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "availabilityLocationName", getParam("locationName"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                    bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                    bundleHelper.addHotelParams(bookingStartedProductBundle);
                    bundleHelper.addUserContextParams(bookingStartedProductBundle);
                    bundleHelper.addHotelListParams(bookingStartedProductBundle);
                    bundleHelper.addSearchAndFilterParams(bookingStartedProductBundle);
                    gtmEcommerce.addProductParams(bookingStartedProductBundle, extras);
                    gtmEcommerce.addOfferParams(bookingStartedProductBundle, extras);
                    gtmEcommerce.addEcommerceParams(bookingStartedProductBundle, extras);
                    // Revenue is written after the ecommerce helpers, so where those helpers write
                    // the same keys, the values from putRevenueFromProducts remain.
                    bundleHelper.putRevenueFromProducts(extras, bookingStartedProductBundle);
                    // Step 1 of the regular checkout sequence. Off the deals screen,
                    // BOOKING_PROGRESS reports 2 and BOOKING_SUCCEED reports 3.
                    bookingStartedProductBundle.putLong("checkout_step", 1);
                    if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                        bundleHelper.putIfNotEmpty(bookingStartedProductBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                    }
                    gtmEcommerce.addCheckoutParams(bookingStartedProductBundle, extras);
                    firebaseAnalytics.logEvent("begin_checkout", bookingStartedProductBundle);
                }
                break;
            // Not gated by isDealsScreen, unlike BOOKING_STARTED. It builds from a single deal
            // product and its deal items and logs under the same begin_checkout name as the
            // regular start.
            case BOOKING_STARTED_DEALS:
                final Bundle bookingStartedDealsBundle = bundleHelper.buildDealProductEvent(extras);
                final Bundle bookingStartedDealsSelectItemBundle = bundleHelper.buildDealItems(bookingStartedDealsBundle, extras);
                final String bookingStartedDealDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(bookingStartedDealsSelectItemBundle, extras);
                bookingStartedDealsSelectItemBundle.putString("content_type", getParam("hotelCategory"));
                bookingStartedDealsSelectItemBundle.putString("currency", getParam("userCurrency"));
                bookingStartedDealsSelectItemBundle.putString("destination", bookingStartedDealDestination);
                bookingStartedDealsSelectItemBundle.putString("location", bookingStartedDealDestination);
                bookingStartedDealsSelectItemBundle.putString("item_category", getParam("hotelCategory"));
                bookingStartedDealsSelectItemBundle.putString("item_id", getParam("hotelId"));
                bookingStartedDealsSelectItemBundle.putString("item_location_id", getParam("hotelListLocationId"));
                bookingStartedDealsSelectItemBundle.putString("item_name", getParam("hotel_name"));
                bookingStartedDealsSelectItemBundle.putString("number_of_passengers", bundleHelper.getGuestCountCode());
                bookingStartedDealsSelectItemBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bookingStartedDealsSelectItemBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "availabilityAdults", bundleHelper.getAdultCount());
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "availabilityChildren", bundleHelper.getChildrenCount());
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(bookingStartedDealsSelectItemBundle);
                bundleHelper.addUserContextParams(bookingStartedDealsSelectItemBundle);
                // Double.parseDouble has no fallback. A null customerPriceDeal throws
                // NullPointerException and a non-numeric one throws NumberFormatException, so in
                // either case no event is logged. "89.90" becomes 89.9.
                bookingStartedDealsSelectItemBundle.putDouble("price", Double.parseDouble(getParam("customerPriceDeal")));
                // putDealRevenue takes the place of the putRevenueFromProducts used by the
                // non-deal cases, so deal revenue follows the builder's deal rule.
                bundleHelper.putDealRevenue(extras, bookingStartedDealsSelectItemBundle);
                bookingStartedDealsSelectItemBundle.putString("item_list", bundleHelper.getScreenName());
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                // Step 1 of the deal checkout sequence, which continues with BOOKING_PROGRESS_DEAL
                // at 2, BOOKING_PROGRESS on the deals screen at 3 and BOOKING_SUCCEED on the deals
                // screen at 4.
                bookingStartedDealsSelectItemBundle.putLong("checkout_step", 1);
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addSearchAndFilterParams(bookingStartedDealsSelectItemBundle);
                gtmEcommerce.addProductParams(bookingStartedDealsSelectItemBundle, extras);
                gtmEcommerce.addOfferParams(bookingStartedDealsSelectItemBundle, extras);
                // The breakfast keys come from searchPrefs, not extras, so they describe the deal
                // as stored in preferences. The price is turned into text by concatenating an
                // empty string.
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "breakfastIncluded", bundleHelper.toYesNo(searchPrefs.isDealHasBreakfast()));
                bundleHelper.putIfNotEmpty(bookingStartedDealsSelectItemBundle, "breakfastPrice", searchPrefs.getDealBreakfastPrice() + "");
                gtmEcommerce.addSearchParams(bookingStartedDealsSelectItemBundle, extras);
                gtmEcommerce.addEcommerceParams(bookingStartedDealsSelectItemBundle, extras);
                firebaseAnalytics.logEvent("begin_checkout", bookingStartedDealsSelectItemBundle);
                break;
            // Second deal checkout step, logged as checkout_progress with checkout_option
            // select_traveltime. Unlike BOOKING_STARTED_DEALS, it starts from
            // buildDealProductsEvent and takes the price from getSelectedProductPrice instead of
            // parsing customerPriceDeal.
            case BOOKING_PROGRESS_DEAL:
                final Bundle bookingProgressDealBundle = bundleHelper.buildDealProductsEvent(extras);
                final Bundle gtmCheckoutDealProgressParams = bundleHelper.buildDealItems(bookingProgressDealBundle, extras);
                final String deal_CheckoutDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(gtmCheckoutDealProgressParams, extras);
                gtmCheckoutDealProgressParams.putString("item_list", bundleHelper.getScreenName());
                gtmCheckoutDealProgressParams.putString("item_category", getParam("hotelCategory"));
                gtmCheckoutDealProgressParams.putString("item_id", getParam("hotelId"));
                gtmCheckoutDealProgressParams.putString("item_name", getParam("hotel_name"));
                gtmCheckoutDealProgressParams.putString("location", deal_CheckoutDestination);
                gtmCheckoutDealProgressParams.putString("currency", getParam("userCurrency"));
                gtmCheckoutDealProgressParams.putString("destination", deal_CheckoutDestination);
                gtmCheckoutDealProgressParams.putString("number_of_passengers", bundleHelper.getGuestCount());
                gtmCheckoutDealProgressParams.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "end_date", getParam("searchToDate"));
                gtmCheckoutDealProgressParams.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                gtmCheckoutDealProgressParams.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "item_location_id", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(gtmCheckoutDealProgressParams);
                bundleHelper.addUserContextParams(gtmCheckoutDealProgressParams);
                bundleHelper.addSearchAndFilterParams(gtmCheckoutDealProgressParams);
                gtmEcommerce.addProductParams(gtmCheckoutDealProgressParams, extras);
                gtmEcommerce.addOfferParams(gtmCheckoutDealProgressParams, extras);
                gtmEcommerce.addEcommerceParams(gtmCheckoutDealProgressParams, extras);
                // Price and deal revenue are put after addEcommerceParams, so they take precedence
                // over any same-named keys from that helper.
                gtmCheckoutDealProgressParams.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleHelper.putDealRevenue(extras, gtmCheckoutDealProgressParams);

                gtmCheckoutDealProgressParams.putLong("checkout_step", 2);
                gtmCheckoutDealProgressParams.putString("checkout_option", "select_traveltime");
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(gtmCheckoutDealProgressParams, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                gtmEcommerce.addSearchParams(gtmCheckoutDealProgressParams, extras);
                firebaseAnalytics.logEvent("checkout_progress", gtmCheckoutDealProgressParams);
                break;
            // The deals flag picks the builder pair. Regular bookings use indexed products plus
            // breakfast items; deals use deal products plus deal items. Everything after the
            // branch is shared, including checkout_option user_details.
            case BOOKING_PROGRESS:
                final Bundle bookingSelectItemBundle;
                if (!searchPrefs.isDealsScreen()) {
                    final Bundle bookingProgressBundle = bundleHelper.buildIndexedSelectedProductsEvent(extras);
                    bookingSelectItemBundle = bundleHelper.buildSelectedBreakfastItems(bookingProgressBundle, extras);
                } else {
                    final Bundle bookingProgressDealsBundle = bundleHelper.buildDealProductsEvent(extras);
                    bookingSelectItemBundle = bundleHelper.buildDealItems(bookingProgressDealsBundle, extras);
                }
                final String gtmCheckoutProgressParamsDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(bookingSelectItemBundle, extras);
                bookingSelectItemBundle.putString("item_list", bundleHelper.getScreenName());
                bookingSelectItemBundle.putString("item_category", getParam("hotelCategory"));
                bookingSelectItemBundle.putString("item_id", getParam("hotelId"));
                bookingSelectItemBundle.putString("item_name", getParam("hotel_name"));
                bookingSelectItemBundle.putString("location", gtmCheckoutProgressParamsDestination);
                bookingSelectItemBundle.putString("currency", getParam("userCurrency"));
                bookingSelectItemBundle.putString("destination", gtmCheckoutProgressParamsDestination);
                bookingSelectItemBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                bookingSelectItemBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bookingSelectItemBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleHelper.putRevenueFromProducts(extras, bookingSelectItemBundle);
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "end_date", getParam("searchToDate"));
                bookingSelectItemBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bookingSelectItemBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "item_location_id", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(bookingSelectItemBundle);
                bundleHelper.addUserContextParams(bookingSelectItemBundle);
                bundleHelper.addHotelListParams(bookingSelectItemBundle);
                bundleHelper.addSearchAndFilterParams(bookingSelectItemBundle);
                gtmEcommerce.addProductParams(bookingSelectItemBundle, extras);
                gtmEcommerce.addOfferParams(bookingSelectItemBundle, extras);
                gtmEcommerce.addEcommerceParams(bookingSelectItemBundle, extras);
                // The step number depends on the flow. Regular checkout reports 2 here
                // (begin_checkout 1, this 2, purchase 3). Deals report 3, because
                // BOOKING_PROGRESS_DEAL already reported 2.
                if (!searchPrefs.isDealsScreen()) {
                    bookingSelectItemBundle.putLong("checkout_step", 2);
                } else {
                    bookingSelectItemBundle.putLong("checkout_step", 3);
                }
                bookingSelectItemBundle.putString("checkout_option", "user_details");
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(bookingSelectItemBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                gtmEcommerce.addCheckoutParams(bookingSelectItemBundle, extras);
                firebaseAnalytics.logEvent("checkout_progress", bookingSelectItemBundle);
                break;
            // Every search key here uses putString directly, so each is present even when its
            // getParam value is null; no product or item list is built for this event.
            case SEARCH_PERFORMED:
                final Bundle searchPerformedBundle = new Bundle();
                addCommonParams(searchPerformedBundle, extras);
                searchPerformedBundle.putString("end_date", getParam("searchToDate"));
                searchPerformedBundle.putString("number_of_nights", getParam("searchDurationOfStay"));
                searchPerformedBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                searchPerformedBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                searchPerformedBundle.putString("search_term", searchPrefs.getSearchTerm());
                searchPerformedBundle.putString("start_date", getParam("searchFromDate"));
                searchPerformedBundle.putString("availabilityAdults", getParam("searchAdultCount"));
                searchPerformedBundle.putString("availabilityChildren", getParam("searchChildrenCount"));
                searchPerformedBundle.putString("daysToArrival", getParam("searchDaysToArrival"));
                searchPerformedBundle.putString("availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                searchPerformedBundle.putString("availabilitySingleRooms", getParam("searchSingleRoomCount"));
                searchPerformedBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bundleHelper.addUserContextParams(searchPerformedBundle);
                bundleHelper.addSearchAndFilterParams(searchPerformedBundle);
                gtmEcommerce.addSearchParams(searchPerformedBundle, extras);
                gtmEcommerce.addEcommerceParams(searchPerformedBundle, extras);
                firebaseAnalytics.logEvent("search", searchPerformedBundle);
                break;
            // Shares the search keys of VIEW_SEARCH_RESULTS but starts from an empty bundle and
            // adds addFailureParams. It does not write searchResultsBundle, so a failed search
            // leaves the state used by map events unchanged.
            case SEARCH_FAILED:
                final Bundle searchPerformedFailBundle = new Bundle();
                addCommonParams(searchPerformedFailBundle, extras);
                bundleHelper.addCriteoParams(searchPerformedFailBundle, extras);
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "end_date", getParam("searchToDate"));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "number_of_passengers", bundleHelper.getGuestCountCode());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "number_of_rooms", bundleHelper.getRoomCountCode());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "destination", bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode")));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "search_term", searchPrefs.getSearchTerm());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilityAdults", bundleHelper.getAdultCount());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilityChildren", bundleHelper.getChildrenCount());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "availabilityLocationName", getParam("locationName"));
                searchPerformedFailBundle.putString("item_list", bundleHelper.getScreenName());
                searchPerformedFailBundle.putString("currency", getParam("userCurrency"));
                searchPerformedFailBundle.putString("searchNumberOfResults", "" + extras.getInt("searchResultCount"));
                searchPerformedFailBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(searchPerformedFailBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addFailureParams(searchPerformedFailBundle);
                bundleHelper.addUserContextParams(searchPerformedFailBundle);
                bundleHelper.addHotelListParams(searchPerformedFailBundle);
                bundleHelper.addSortingParams(searchPerformedFailBundle, extras);
                gtmEcommerce.addEcommerceParams(searchPerformedFailBundle, extras);
                firebaseAnalytics.logEvent("appSearchFail", searchPerformedFailBundle);
                break;
            // Purchase event. The bundle comes from the same deals-flag branch as
            // BOOKING_PROGRESS, and the userCustomer user property is refreshed before logging.
            case BOOKING_SUCCEED:
                final Bundle bookingSuccessBundle;
                if (!searchPrefs.isDealsScreen()) {
                    final Bundle bookingSuccessProductBundle = bundleHelper.buildIndexedSelectedProductsEvent(extras);
                    bookingSuccessBundle = bundleHelper.buildSelectedBreakfastItems(bookingSuccessProductBundle, extras);
                } else {
                    final Bundle bookingSuccessItemDealBundle = bundleHelper.buildDealProductsEvent(extras);
                    bookingSuccessBundle = bundleHelper.buildDealItems(bookingSuccessItemDealBundle, extras);
                }
                final String bookingSuccessDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(bookingSuccessBundle, extras);
                addUserCustomer();
                bookingSuccessBundle.putString("item_list", bundleHelper.getScreenName());
                bookingSuccessBundle.putString("item_category", getParam("hotelCategory"));
                bookingSuccessBundle.putString("item_id", getParam("hotelId"));
                bookingSuccessBundle.putString("item_name", getParam("hotel_name"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "item_location_id", getParam("hotelListLocationId"));
                bookingSuccessBundle.putString("currency", getParam("userCurrency"));
                bookingSuccessBundle.putString("destination", bookingSuccessDestination);
                bookingSuccessBundle.putString("location", bookingSuccessDestination);
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "end_date", getParam("searchToDate"));
                bookingSuccessBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                bookingSuccessBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                // 0.0 is passed as the fallback to parseDoubleOr, so tax is written as a double
                // even when customerTax is missing; "12.35" is stored as 12.35.
                bookingSuccessBundle.putDouble("tax", CommonUtils.parseDoubleOr(getParam("customerTax"), 0.0d));
                bookingSuccessBundle.putString("transaction_id", getParam("reservationProcessNumber"));
                bookingSuccessBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleHelper.putRevenueFromProducts(extras, bookingSuccessBundle);
                bookingSuccessBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bookingSuccessBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(bookingSuccessBundle);
                gtmEcommerce.addLoyaltyParams(bookingSuccessBundle, extras);
                bundleHelper.addUserContextParams(bookingSuccessBundle);
                bundleHelper.addHotelListParams(bookingSuccessBundle);
                bundleHelper.addSearchAndFilterParams(bookingSuccessBundle);
                gtmEcommerce.addProductParams(bookingSuccessBundle, extras);
                gtmEcommerce.addOfferParams(bookingSuccessBundle, extras);
                gtmEcommerce.addEcommerceParams(bookingSuccessBundle, extras);
                // checkout_type is "guaranteed" only when reservationIsGuaranteed parses to true;
                // a missing value takes the false fallback and gives "standard".
                if (parseBooleanOr(getParam("reservationIsGuaranteed"), false)) {
                    bookingSuccessBundle.putString("checkout_type", "guaranteed");
                } else {
                    bookingSuccessBundle.putString("checkout_type", "standard");
                }
                // 3 closes the regular checkout sequence and 4 closes the deal sequence.
                if (!searchPrefs.isDealsScreen()) {
                    bookingSuccessBundle.putLong("checkout_step", 3);
                } else {
                    bookingSuccessBundle.putLong("checkout_step", 4);
                }
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(bookingSuccessBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                // credit_card_type goes through putIfNotEmpty. The smartpay and digital invoice
                // flags are written with putString in every run, and an absent extra is read as
                // false.
                bundleHelper.putIfNotEmpty(bookingSuccessBundle, "credit_card_type", extras.getString("reservationCreditCardType"));
                bookingSuccessBundle.putString("smartpayStatus", bundleHelper.toNumericFlag(extras.getBoolean("isSmartPayUsedInBooking")));
                bookingSuccessBundle.putString("digitalInvoiceStatus", bundleHelper.toNumericFlag(extras.getBoolean("isDigitalInvoiceUsedInBooking")));
                // The program name defaults to null, so putLoyaltyStatus receives null rather than
                // an empty string when no bonus program was sent.
                bundleHelper.putLoyaltyStatus(bookingSuccessBundle, extras.getBoolean("extraChainBonusCardUseStatus"), extras.getString("extraChainBonusProgramName", null));
                gtmEcommerce.addPaymentParams(bookingSuccessBundle, extras);
                gtmEcommerce.addCheckoutParams(bookingSuccessBundle, extras);
                firebaseAnalytics.logEvent("ecommerce_purchase", bookingSuccessBundle);
                break;
            // No event is logged when parseSafely returns true for the
            // isMyHrsLoginDuringRegistration string extra.
            case MYHRS_LOGIN_SUCCEED:
                if (!BooleanUtils.parseSafely(extras.getString("isMyHrsLoginDuringRegistration"))) {
                    final Bundle loginSucceedBundle = new Bundle();
                    addCommonParams(loginSucceedBundle, extras);
                    // travel_class is refreshed before login is logged; userCustomer is not
                    // touched in this case.
                    addTravelClass();
                    // The login, forgot-password and registration success and failure cases all
                    // write the fixed sign_up_method "Email"; registration initiated does not
                    // write it.
                    loginSucceedBundle.putString("sign_up_method", "Email");
                    loginSucceedBundle.putString("googleSmartLockUsed", bundleHelper.toYesNo(extras.getBoolean("googleSmartLockLogin")));
                    gtmEcommerce.addAccountParams(loginSucceedBundle);
                    // pageKKey is set from customerKey before logEvent, so the user property is
                    // already in place when login is recorded.
                    firebaseAnalytics.setUserProperty("pageKKey", getParam("customerKey"));
                    firebaseAnalytics.logEvent("login", loginSucceedBundle);
                }
                break;
            case MYHRS_LOGIN_FAILED:
                final Bundle loginFailedBundle = new Bundle();
                addCommonParams(loginFailedBundle, extras);
                loginFailedBundle.putString("sign_up_method", "Email");
                gtmEcommerce.addAccountParams(loginFailedBundle);
                firebaseAnalytics.logEvent("appLoginFail", loginFailedBundle);
                break;
            // Updates only the userCustomer user property; no event is logged.
            case MYHRS_RESERVATIONS_UPDATED:
                addUserCustomer();
                break;
            // A hotel selected from a list. The bundle starts from buildExtraHotelEvent, a
            // single-hotel builder. Its location keys come from extras on the deals screen, and
            // from the stored hotel list parameters elsewhere.
            case LIST_ITEM_CLICK:
                final Bundle listItemClickBundle = bundleHelper.buildExtraHotelEvent(extras);
                addCommonParams(listItemClickBundle, extras);
                bundleHelper.putIfNotEmpty(listItemClickBundle, "end_date", getParam("searchToDate"));
                bundleHelper.putIfNotEmpty(listItemClickBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(listItemClickBundle, "number_of_passengers", bundleHelper.getGuestCountCode());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "number_of_rooms", bundleHelper.getRoomCountCode());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(listItemClickBundle, "search_term", searchPrefs.getSearchTerm());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityAdults", bundleHelper.getAdultCount());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityChildren", bundleHelper.getChildrenCount());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
                bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
                // Missing room or breakfast prices reach putRevenueValues as 0.0 through the
                // getDouble defaults.
                bundleHelper.putRevenueValues(listItemClickBundle, extras.getDouble("extraHotelRoomPrice", 0D), extras.getDouble("extraHotelBreakfastPrice", 0D));
                bundleHelper.addUserContextParams(listItemClickBundle);
                bundleHelper.putSmartHotelParams(listItemClickBundle, extras);
                // Put after putRevenueValues and putSmartHotelParams, so a hotel object in the extras
                // decides the final price. Without one, the price from those helpers stays.
                final GTMListItemProduct extraHotel = extras.getParcelable("extraHotel");
                if (extraHotel != null) {
                    listItemClickBundle.putDouble("price", extraHotel.getPrice());
                }
                if (searchPrefs.isDealsScreen()) {
                    // On the deals screen, city, country and location id come from the extras sent
                    // with the click, not from the hotel list parameters used in the other branch.
                    final String destination = bundleHelper.formatLocation(extras.getString("extraCity"), extras.getString("iso3Country"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "hotelLocationCity", extras.getString("extraCity"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "destination", destination);
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "location", destination);
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "item_location_id", extras.getString("locationID"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityLocationID", extras.getString("locationID"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityLocationName", getParam("locationName"));
                } else {
                    final String listItemClickDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "destination", listItemClickDestination);
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "location", listItemClickDestination);
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "item_location_id", getParam("hotelListLocationId"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "availabilityLocationName", getParam("locationName"));
                    // quantity is nights times rooms, written as the text of a double. Nights "3"
                    // and room code "2" give "6.0". Each factor has 0.0 as its parseDoubleOr
                    // fallback, so a missing value gives "0.0". The key is written only off the
                    // deals screen.
                    listItemClickBundle.putString("quantity", "" + (CommonUtils.parseDoubleOr(getParam("searchDurationOfStay"), 0.0d) * CommonUtils.parseDoubleOr(bundleHelper.getRoomCountCode(), 0.0d)));
                }
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(listItemClickBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                listItemClickBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                listItemClickBundle.putString("item_list", bundleHelper.getScreenName());
                listItemClickBundle.putString("currency", getParam("userCurrency"));
                listItemClickBundle.putString("hotelListSearchView", bundleHelper.getListViewType());
                bundleHelper.addHotelListParams(listItemClickBundle);
                bundleHelper.addSearchAndFilterParams(listItemClickBundle);
                gtmEcommerce.addProductParams(listItemClickBundle, extras);
                gtmEcommerce.addSearchParams(listItemClickBundle, extras);
                gtmEcommerce.addEcommerceParams(listItemClickBundle, extras);
                firebaseAnalytics.logEvent("select_content", listItemClickBundle);
                break;
            // Product detail view. The selected products arrive as a parcelable list in extras;
            // gtmEcommerce.toProducts converts them before buildProductsEvent turns them into the
            // event bundle.
            case VIEW_ITEM:
                final ArrayList<GTMProduct> trackingSelectedGtmProducts = gtmEcommerce.toProducts(extras.getParcelableArrayList("trackingSelectedGtmProducts"));
                final Bundle bundleItem = bundleHelper.buildProductsEvent(trackingSelectedGtmProducts);
                final String viewItemDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(bundleItem, extras);
                bundleItem.putString("item_list", bundleHelper.getScreenName());
                bundleItem.putString("content_type", getParam("hotelCategory"));
                bundleItem.putString("currency", getParam("userCurrency"));
                bundleItem.putString("destination", viewItemDestination);
                bundleItem.putString("item_category", getParam("hotelCategory"));
                bundleItem.putString("item_id", getParam("hotelId"));
                bundleItem.putString("item_location_id", getParam("hotelListLocationId"));
                bundleItem.putString("item_name", getParam("hotel_name"));
                bundleItem.putString("number_of_passengers", bundleHelper.getGuestCount());
                bundleItem.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putIfNotEmpty(bundleItem, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(bundleItem, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(bundleItem, "end_date", getParam("searchToDate"));
                bundleItem.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleItem.putString("search_term", searchPrefs.getSearchTerm());
                bundleItem.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bundleItem.putString("start_date", getParam("searchFromDate"));
                bundleHelper.putRevenueFromProducts(extras, bundleItem);
                bundleItem.putString("location", viewItemDestination);
                bundleItem.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));

                bundleHelper.putIfNotEmpty(bundleItem, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(bundleItem, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(bundleItem, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(bundleItem, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(bundleItem, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(bundleItem, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(bundleItem);

                bundleHelper.addUserContextParams(bundleItem);
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(bundleItem, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addHotelListParams(bundleItem);
                bundleHelper.addSearchAndFilterParams(bundleItem);
                gtmEcommerce.addProductParams(bundleItem, extras);
                gtmEcommerce.addOfferParams(bundleItem, extras);
                gtmEcommerce.addCheckoutParams(bundleItem, extras);
                gtmEcommerce.addEcommerceParams(bundleItem, extras);
                // addViewItemParams runs last, so its keys replace any earlier put with the same
                // name.
                gtmEcommerce.addViewItemParams(bundleItem, extras);
                firebaseAnalytics.logEvent("view_item", bundleItem);
                break;
            // Built the same way as VIEW_ITEM but reads trackingRemainingProducts and logs
            // appViewItemExtra, so a change to one of these two cases usually needs the same
            // change in the other.
            case VIEW_ITEM_EXTRA:
                final ArrayList<GTMProduct> trackingRemainingProducts = gtmEcommerce.toProducts(extras.getParcelableArrayList("trackingRemainingProducts"));
                final Bundle extraBundle = bundleHelper.buildProductsEvent(trackingRemainingProducts);
                final String viewItemExtraDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(extraBundle, extras);
                extraBundle.putString("item_list", bundleHelper.getScreenName());
                extraBundle.putString("content_type", getParam("hotelCategory"));
                extraBundle.putString("currency", getParam("userCurrency"));
                extraBundle.putString("destination", viewItemExtraDestination);
                extraBundle.putString("item_category", getParam("hotelCategory"));
                extraBundle.putString("item_id", getParam("hotelId"));
                extraBundle.putString("item_location_id", getParam("hotelListLocationId"));
                extraBundle.putString("item_name", getParam("hotel_name"));
                extraBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                extraBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putIfNotEmpty(extraBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(extraBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(extraBundle, "end_date", getParam("searchToDate"));
                extraBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                extraBundle.putString("search_term", searchPrefs.getSearchTerm());
                extraBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                extraBundle.putString("start_date", getParam("searchFromDate"));
                bundleHelper.putRevenueFromProducts(extras, extraBundle);
                extraBundle.putString("location", viewItemExtraDestination);
                extraBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));

                bundleHelper.putIfNotEmpty(extraBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(extraBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(extraBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(extraBundle, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(extraBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(extraBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(extraBundle);

                bundleHelper.addUserContextParams(extraBundle);
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(extraBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addHotelListParams(extraBundle);
                bundleHelper.addSearchAndFilterParams(extraBundle);
                gtmEcommerce.addProductParams(extraBundle, extras);
                gtmEcommerce.addOfferParams(extraBundle, extras);
                gtmEcommerce.addCheckoutParams(extraBundle, extras);
                gtmEcommerce.addEcommerceParams(extraBundle, extras);
                gtmEcommerce.addViewItemParams(extraBundle, extras);
                firebaseAnalytics.logEvent("appViewItemExtra", extraBundle);
                break;
            // Deal detail view, logged under view_item like VIEW_ITEM, so only the parameters
            // separate the two. Its price is parsed from customerPriceDeal with no fallback, so a
            // missing or non-numeric value throws before logEvent.
            case VIEW_ITEM_DEAL:
                final Bundle viewItemDealBundle = bundleHelper.buildDealProductEvent(extras);
                final String viewItemDealDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(viewItemDealBundle, extras);
                viewItemDealBundle.putString("content_type", getParam("hotelCategory"));
                viewItemDealBundle.putString("currency", getParam("userCurrency"));
                viewItemDealBundle.putString("destination", viewItemDealDestination);
                viewItemDealBundle.putString("location", viewItemDealDestination);
                viewItemDealBundle.putString("item_category", getParam("hotelCategory"));
                viewItemDealBundle.putString("item_id", getParam("hotelId"));
                viewItemDealBundle.putString("item_location_id", getParam("hotelListLocationId"));
                viewItemDealBundle.putString("item_name", getParam("hotel_name"));
                viewItemDealBundle.putString("number_of_passengers", bundleHelper.getGuestCountCode());
                viewItemDealBundle.putString("number_of_rooms", bundleHelper.getRoomCountCode());
                viewItemDealBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                // This is the one filter value this case writes directly, passed through
                // putIfNotZero; the other filter keys come from addSearchAndFilterParams further
                // down.
                bundleHelper.putIfNotZero(viewItemDealBundle, "searchFilterHRSStarsLow", searchPrefs.getFilterStarsLow());
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "availabilityAdults", bundleHelper.getAdultCount());
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "availabilityChildren", bundleHelper.getChildrenCount());
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                viewItemDealBundle.putDouble("price", Double.parseDouble(getParam("customerPriceDeal")));
                bundleHelper.putDealRevenue(extras, viewItemDealBundle);
                viewItemDealBundle.putString("item_list", bundleHelper.getScreenName());

                bundleHelper.putIfNotEmpty(viewItemDealBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(viewItemDealBundle);

                bundleHelper.addUserContextParams(viewItemDealBundle);
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(viewItemDealBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.addSearchAndFilterParams(viewItemDealBundle);
                gtmEcommerce.addProductParams(viewItemDealBundle, extras);
                gtmEcommerce.addOfferParams(viewItemDealBundle, extras);
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "breakfastIncluded", bundleHelper.toYesNo(searchPrefs.isDealHasBreakfast()));
                bundleHelper.putIfNotEmpty(viewItemDealBundle, "breakfastPrice", searchPrefs.getDealBreakfastPrice() + "");
                gtmEcommerce.addSearchParams(viewItemDealBundle, extras);
                gtmEcommerce.addEcommerceParams(viewItemDealBundle, extras);
                firebaseAnalytics.logEvent("view_item", viewItemDealBundle);
                break;
            // Like the login and registration events, it writes sign_up_method and then the
            // account parameters from gtmEcommerce.
            case MYHRS_FORGOT_PASSWORD:
                final Bundle forgotPasswordBundle = new Bundle();
                addCommonParams(forgotPasswordBundle, extras);
                forgotPasswordBundle.putString("sign_up_method", "Email");
                gtmEcommerce.addAccountParams(forgotPasswordBundle);
                firebaseAnalytics.logEvent("appForgotPassword", forgotPasswordBundle);
                break;
            case CLICK_ELEMENT:
                final Bundle clickElementBundle = new Bundle();
                addCommonParams(clickElementBundle, extras);
                addElementClickParams(clickElementBundle, extras);
                firebaseAnalytics.logEvent("appElementClick", clickElementBundle);
                break;
            // Stores the uri for the next APP_ON_FOREGROUND before logging. A missing deeplinkUri
            // stores null and replaces any link not yet consumed.
            case DEEPLINK:
                deeplink = extras.getString("deeplinkUri");
                final Bundle bundleDeeplink = new Bundle();
                addCommonParams(bundleDeeplink, extras);
                bundleHelper.putIfNotEmpty(bundleDeeplink, "deeplink", deeplink);
                bundleHelper.putIfNotEmpty(bundleDeeplink, "touchPoint", extras.getString("deeplinkTouchPoint"));
                firebaseAnalytics.logEvent("appDeeplinkOpen", bundleDeeplink);
                break;
            case MYHRS_LOGOUT:
                final Bundle bundleLogout = new Bundle();
                addCommonParams(bundleLogout, extras);
                firebaseAnalytics.logEvent("appLogout", bundleLogout);
                break;
            case SMART_LOCK_SAVED:
                final Bundle bundleLockSaved = new Bundle();
                addCommonParams(bundleLockSaved, extras);
                firebaseAnalytics.logEvent("appSmartlockSaved", bundleLockSaved);
                break;
            // Both corporate provisioning variants log appCorporateConfig and refresh
            // travel_class, userCustomer and pageKKey, plus corporateID when available.
            case CORPORATE_PROVISIONED:
            case CORPORATE_CLOSED_SHOP_PROVISIONED:
                final Bundle bundleCorporate = new Bundle();
                addCommonParams(bundleCorporate, extras);
                addTravelClass();
                addUserCustomer();
                // corporateID is set only for a logged-in manager whose client and corporate id
                // are non-null. Nothing here clears it, so otherwise the property keeps whatever
                // value it had before.
                if (corporateManager.isLoggedIn() && corporateManager.getClient() != null && corporateManager.getClient().getCorporateId() != null) {
                    firebaseAnalytics.setUserProperty("corporateID", corporateManager.getClient().getCorporateId());
                }
                firebaseAnalytics.setUserProperty("pageKKey", getParam("customerKey"));
                firebaseAnalytics.logEvent("appCorporateConfig", bundleCorporate);
                break;
            // Here pageKKey is an event parameter taken from the deeplink's main customer key in
            // extras, not the user property other cases set from getParam.
            case CORPORATE_CONFIG_INITIATED:
                final Bundle corporateConfigInitiatedBundle = new Bundle();
                addCommonParams(corporateConfigInitiatedBundle, extras);
                final String ciMainCustomerKey = extras.getString("deeplinkCiMainCustomerKey");
                bundleHelper.putIfNotEmpty(corporateConfigInitiatedBundle, "pageKKey", ciMainCustomerKey);
                firebaseAnalytics.logEvent("appCorporateConfigInitiated", corporateConfigInitiatedBundle);
                break;
            // Logs sign_up and refreshes travel_class and pageKKey, but leaves userCustomer
            // unchanged.
            case MYHRS_REGISTRATION_SUCCEED:
                final Bundle registrationSucceedBundle = new Bundle();
                addCommonParams(registrationSucceedBundle, extras);
                addTravelClass();
                registrationSucceedBundle.putString("sign_up_method", "Email");
                gtmEcommerce.addAccountParams(registrationSucceedBundle);
                firebaseAnalytics.setUserProperty("pageKKey", getParam("customerKey"));
                firebaseAnalytics.logEvent("sign_up", registrationSucceedBundle);
                break;
            case MYHRS_REGISTRATION_FAILED:
                final Bundle registrationFailedBundle = new Bundle();
                addCommonParams(registrationFailedBundle, extras);
                registrationFailedBundle.putString("sign_up_method", "Email");
                // A missing hasNewsLetter extra reads as false, so toYesNo reports it the same way
                // as an explicit false.
                registrationFailedBundle.putString("userNewsletterOptin", bundleHelper.toYesNo(extras.getBoolean("hasNewsLetter")));
                gtmEcommerce.addAccountParams(registrationFailedBundle);
                firebaseAnalytics.logEvent("appRegistrationFail", registrationFailedBundle);
                break;
            case MYHRS_REGISTRATION_INITIATED:
                final Bundle registrationInitiatedBundle = new Bundle();
                addCommonParams(registrationInitiatedBundle, extras);
                gtmEcommerce.addAccountParams(registrationInitiatedBundle);
                firebaseAnalytics.logEvent("appRegistrationInitiated", registrationInitiatedBundle);
                break;
            // The six filter cases share createFilterBundle, which also overwrites
            // searchResultsBundle. They differ only in event name and, for select and unselect, in
            // the searchFilterOption key.
            case FILTER_APPLIED_DISTANCE:
                final Bundle filterApplyDistanceBundle = createFilterBundle(extras);
                firebaseAnalytics.logEvent("appApplyFilterDistance", filterApplyDistanceBundle);
                break;
            case FILTER_APPLIED_RATING:
                final Bundle filterApplyRatingBundle = createFilterBundle(extras);
                firebaseAnalytics.logEvent("appApplyFilterRating", filterApplyRatingBundle);
                break;
            case FILTER_APPLIED_HRS_STARS:
                final Bundle filterApplyHrsStarsBundle = createFilterBundle(extras);
                firebaseAnalytics.logEvent("appApplyFilterHRSStars", filterApplyHrsStarsBundle);
                break;
            case FILTER_APPLIED_PRICE_RANGE:
                final Bundle filterApplyPriceRangeBundle = createFilterBundle(extras);
                firebaseAnalytics.logEvent("appApplyFilterPriceRange", filterApplyPriceRangeBundle);
                break;
            case FILTER_APPLIED_SELECT_FILTER:
                final Bundle filterApplySelectFilterBundle = createFilterBundle(extras);
                // The criteria list from extras is turned into one string by formatFilterOptions
                // before it is stored.
                filterApplySelectFilterBundle.putString("searchFilterOption", TrackingFunctionsKt.formatFilterOptions(extras.getStringArrayList("extraCriteria")));
                firebaseAnalytics.logEvent("appSelectFilter", filterApplySelectFilterBundle);
                break;
            case FILTER_APPLIED_UNSELECT_FILTER:
                final Bundle filterApplyUnselectFilterBundle = createFilterBundle(extras);
                filterApplyUnselectFilterBundle.putString("searchFilterOption", TrackingFunctionsKt.formatFilterOptions(extras.getStringArrayList("extraCriteria")));
                firebaseAnalytics.logEvent("appUnselectFilter", filterApplyUnselectFilterBundle);
                break;
            // Booking started from a search. Unlike the checkout cases, the hotel and search keys
            // here go through putIfNotEmpty rather than putString.
            case SEARCH_BOOKING:
                final Bundle searchBookingBundle = new Bundle();
                addCommonParams(searchBookingBundle, extras);
                searchBookingBundle.putString("bookingToMyHRSAvail", bundleHelper.toYesNo(extras.getBoolean("extraAddToMyBookingsAvailable")));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "currency", getParam("userCurrency"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "item_category", getParam("hotelCategory"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "item_id", getParam("hotelId"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "item_location_id", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "item_name", getParam("hotel_name"));
                final String searchBookingDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "location", searchBookingDestination);
                bundleHelper.putIfNotEmpty(searchBookingBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "number_of_passengers", bundleHelper.getGuestCount());
                bundleHelper.putIfNotEmpty(searchBookingBundle, "number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putIfNotEmpty(searchBookingBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "end_date", getParam("searchToDate"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "transaction_id", getParam("reservationProcessNumber"));
                searchBookingBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleHelper.putRevenueFromProducts(extras, searchBookingBundle);
                // quantity comes from gtmEcommerce.getQuantity as a long, while AVAILABILITY_CHECK
                // reads it from a built product bundle and stores it as a double.
                searchBookingBundle.putLong("quantity", gtmEcommerce.getQuantity(extras));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "credit_card_type", extras.getString("reservationCreditCardType"));
                bundleHelper.putIfNotEmpty(searchBookingBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                searchBookingBundle.putString("smartpayStatus", bundleHelper.toNumericFlag(extras.getBoolean("isSmartPayUsedInBooking")));
                searchBookingBundle.putString("digitalInvoiceStatus", bundleHelper.toNumericFlag(extras.getBoolean("isDigitalInvoiceUsedInBooking")));
                searchBookingBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.addHotelParams(searchBookingBundle);
                gtmEcommerce.addBookingParams(searchBookingBundle, extras);
                if (parseBooleanOr(getParam("reservationIsGuaranteed"), false)) {
                    searchBookingBundle.putString("checkout_type", "guaranteed");
                } else {
                    searchBookingBundle.putString("checkout_type", "standard");
                }
                firebaseAnalytics.logEvent("appSearchBooking", searchBookingBundle);
                break;
            // Same key set as SEARCH_BOOKING plus hotel details; the success flag from extras only
            // chooses the event name.
            case ADD_BOOKING_TO_MY_HRS:
                final Bundle addBookingToMyHRSBundle = new Bundle();
                addCommonParams(addBookingToMyHRSBundle, extras);
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "currency", getParam("userCurrency"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "item_category", getParam("hotelCategory"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "item_id", getParam("hotelId"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "item_location_id", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "item_name", getParam("hotel_name"));
                final String addBookingToMyHRSDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "location", addBookingToMyHRSDestination);
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "number_of_passengers", bundleHelper.getGuestCount());
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "end_date", getParam("searchToDate"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "transaction_id", getParam("reservationProcessNumber"));
                addBookingToMyHRSBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                bundleHelper.putRevenueFromProducts(extras, addBookingToMyHRSBundle);
                addBookingToMyHRSBundle.putLong("quantity", gtmEcommerce.getQuantity(extras));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "credit_card_type", extras.getString("reservationCreditCardType"));
                bundleHelper.putIfNotEmpty(addBookingToMyHRSBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                addBookingToMyHRSBundle.putString("smartpayStatus", bundleHelper.toNumericFlag(extras.getBoolean("isSmartPayUsedInBooking")));
                addBookingToMyHRSBundle.putString("digitalInvoiceStatus", bundleHelper.toNumericFlag(extras.getBoolean("isDigitalInvoiceUsedInBooking")));
                addBookingToMyHRSBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.addHotelParams(addBookingToMyHRSBundle);
                gtmEcommerce.addHotelDetailParams(addBookingToMyHRSBundle, extras);
                gtmEcommerce.addBookingParams(addBookingToMyHRSBundle, extras);
                if (parseBooleanOr(getParam("reservationIsGuaranteed"), false)) {
                    addBookingToMyHRSBundle.putString("checkout_type", "guaranteed");
                } else {
                    addBookingToMyHRSBundle.putString("checkout_type", "standard");
                }
                // A missing extraBookingToMyHRSSuccess reads as false and is logged as a failure.
                if (extras.getBoolean("extraBookingToMyHRSSuccess")) {
                    firebaseAnalytics.logEvent("appBookingToMyHRSSuccess", addBookingToMyHRSBundle);
                } else {
                    firebaseAnalytics.logEvent("appBookingToMyHRSFail", addBookingToMyHRSBundle);
                }
                break;
            // Combines the purchase fields of BOOKING_SUCCEED (loyalty, payment, checkout_type,
            // payment flags) with the quantity from getQuantity, and logs them under its own error
            // event name.
            case CONCUR_ERROR:
                final Bundle concurErrorBundle = new Bundle();
                addCommonParams(concurErrorBundle, extras);
                final String concurDestination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                concurErrorBundle.putString("item_list", bundleHelper.getScreenName());
                concurErrorBundle.putString("item_category", getParam("hotelCategory"));
                concurErrorBundle.putString("item_id", getParam("hotelId"));
                concurErrorBundle.putString("item_name", getParam("hotel_name"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "item_location_id", getParam("hotelListLocationId"));
                concurErrorBundle.putString("currency", getParam("userCurrency"));
                concurErrorBundle.putString("destination", concurDestination);
                concurErrorBundle.putString("location", concurDestination);
                bundleHelper.putIfNotEmpty(concurErrorBundle, "number_of_nights", getParam("searchDurationOfStay"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "start_date", getParam("searchFromDate"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "end_date", getParam("searchToDate"));
                concurErrorBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                concurErrorBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bundleHelper.putRevenueFromProducts(extras, concurErrorBundle);
                concurErrorBundle.putDouble("price", bundleHelper.getSelectedProductPrice(extras));
                concurErrorBundle.putLong("quantity", gtmEcommerce.getQuantity(extras));
                concurErrorBundle.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilityAdults", getParam("searchAdultCount"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilityChildren", getParam("searchChildrenCount"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "daysToArrival", getParam("searchDaysToArrival"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilityLocationID", getParam("hotelListLocationId"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "availabilityLocationName", getParam("locationName"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "hotelLocationCity", getParam("hotelListDestinationCity"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "hotelRatingNumberTotal", getParam("hotelRatingCount"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "hotelRatingAverage", getParam("hotelRatingAverage"));
                bundleHelper.putIfNotEmpty(concurErrorBundle, "hotelRecomLikelihood", getParam("hotelRecommendationLikelihood"));
                bundleHelper.addHotelParams(concurErrorBundle);
                gtmEcommerce.addLoyaltyParams(concurErrorBundle, extras);
                bundleHelper.putLoyaltyStatus(concurErrorBundle, extras.getBoolean("extraChainBonusCardUseStatus"), extras.getString("extraChainBonusProgramName", null));
                bundleHelper.addHotelListParams(concurErrorBundle);
                bundleHelper.addSearchAndFilterParams(concurErrorBundle);
                gtmEcommerce.addProductParams(concurErrorBundle, extras);
                if (parseBooleanOr(getParam("reservationIsGuaranteed"), false)) {
                    concurErrorBundle.putString("checkout_type", "guaranteed");
                } else {
                    concurErrorBundle.putString("checkout_type", "standard");
                }
                if (!TextUtils.isEmpty(appPrefs.iso3Country)) {
                    bundleHelper.putIfNotEmpty(concurErrorBundle, "fb_country", appPrefs.iso3Country.toUpperCase(Locale.ROOT));
                }
                bundleHelper.putIfNotEmpty(concurErrorBundle, "credit_card_type", extras.getString("reservationCreditCardType"));
                concurErrorBundle.putString("smartpayStatus", bundleHelper.toNumericFlag(extras.getBoolean("isSmartPayUsedInBooking")));
                concurErrorBundle.putString("digitalInvoiceStatus", bundleHelper.toNumericFlag(extras.getBoolean("isDigitalInvoiceUsedInBooking")));
                concurErrorBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));

                gtmEcommerce.addPaymentParams(concurErrorBundle, extras);
                gtmEcommerce.addEcommerceParams(concurErrorBundle, extras);
                firebaseAnalytics.logEvent("appSAPConcurError", concurErrorBundle);
                break;
            // Cancellation. Whether the booking was a deal comes from the isHrsDeal extra, not
            // from the deals-screen flag used by the checkout cases.
            case CANCELLATION_SUCCEED:
                final Bundle bookingSelectionBundle;
                final boolean isDeal = extras.getBoolean("isHrsDeal");
                if (!isDeal) {
                    // Uses buildSelectedProductsEvent, not the indexed variant, as the input for
                    // the breakfast items.
                    final Bundle reservationBundle = bundleHelper.buildSelectedProductsEvent(extras);
                    bookingSelectionBundle = bundleHelper.buildSelectedBreakfastItems(reservationBundle, extras);
                } else {
                    final Bundle reservationDealBundle = bundleHelper.buildDealProductsEvent(extras);
                    bookingSelectionBundle = bundleHelper.buildDealItems(reservationDealBundle, extras);
                }
                final String destination = bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode"));
                addCommonParams(bookingSelectionBundle, extras);
                bookingSelectionBundle.putString("currency", getParam("userCurrency"));
                bookingSelectionBundle.putString("item_category", getParam("hotelCategory"));
                bookingSelectionBundle.putString("item_id", getParam("hotelId"));
                bookingSelectionBundle.putString("item_location_id", getParam("hotelListLocationId"));
                bookingSelectionBundle.putString("item_name", getParam("hotel_name"));
                bookingSelectionBundle.putString("location", destination);
                bookingSelectionBundle.putString("number_of_nights", getParam("searchDurationOfStay"));
                bookingSelectionBundle.putString("number_of_passengers", bundleHelper.getGuestCount());
                bookingSelectionBundle.putString("number_of_rooms", bundleHelper.getTotalRoomCount());
                bookingSelectionBundle.putString("availabilityAdults", getParam("searchAdultCount"));
                bookingSelectionBundle.putString("daysToArrival", getParam("searchDaysToArrival"));
                bookingSelectionBundle.putString("availabilitySingleRooms", getParam("searchSingleRoomCount"));
                bookingSelectionBundle.putString("availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
                // daysCancelationToArrival reuses searchDaysToArrival, so it carries the same
                // value as daysToArrival in this event.
                bookingSelectionBundle.putString("daysCancelationToArrival", getParam("searchDaysToArrival"));
                bookingSelectionBundle.putString("transaction_id", getParam("reservationProcessNumber"));
                bundleHelper.putRevenueFromProducts(extras, bookingSelectionBundle);
                bookingSelectionBundle.putString("hotelLocationCity", getParam("hotelListDestinationCity"));
                bookingSelectionBundle.putString("smarthotelStatus", bundleHelper.toYesNo(extras.getBoolean("isSmartHotel")));
                bundleHelper.addHotelParams(bookingSelectionBundle);
                bundleHelper.addUserContextParams(bookingSelectionBundle);
                // The refund, cancellation, reservation, booking, hotel detail and deal helpers
                // run in this order. addReservationParams receives true, and addDealParams
                // receives isDeal, so the builder sees which path built the bundle.
                gtmEcommerce.addRefundParams(bookingSelectionBundle, extras);
                gtmEcommerce.addCancellationParams(bookingSelectionBundle, extras);
                gtmEcommerce.addReservationParams(bookingSelectionBundle, extras, true);
                gtmEcommerce.addBookingParams(bookingSelectionBundle, extras);
                gtmEcommerce.addHotelDetailParams(bookingSelectionBundle, extras);
                gtmEcommerce.addDealParams(bookingSelectionBundle, extras, isDeal);
                firebaseAnalytics.logEvent("purchase_refund", bookingSelectionBundle);
                break;
            // Unlike the other hotel events, the hotel fields come from extras, not getParam, so
            // the favorited hotel need not be the one stored in TrackingParams.
            case ADD_TO_FAVORITES:
                final Bundle addToFavoritesBundle = new Bundle();
                addCommonParams(addToFavoritesBundle, extras);
                addToFavoritesBundle.putString("item_category", extras.getString("hotelCategory"));
                addToFavoritesBundle.putString("item_id", extras.getString("hotelId"));
                addToFavoritesBundle.putString("item_location_id", extras.getString("hotelListLocationId"));
                addToFavoritesBundle.putString("item_name", extras.getString("hotel_name"));
                addToFavoritesBundle.putString("hotelLocationCity", extras.getString("hotelListDestinationCity"));
                gtmEcommerce.addHotelDetailParams(addToFavoritesBundle, extras);
                firebaseAnalytics.logEvent("appHotelFavoriteAdd", addToFavoritesBundle);
                break;
            // Three enum values share one path that logs appElementClick with the element name,
            // position and additional info from extras.
            case UNINSTALL_BANNER_CLICK_LATER:
            case UNINSTALL_BANNER_CLICK_UNINSTALL:
            case SKIP_ONBOARDING:
                final Bundle actionClickElementBundle = new Bundle();
                addCommonParams(actionClickElementBundle, extras);
                addElementClickParams(actionClickElementBundle, extras);
                firebaseAnalytics.logEvent("appElementClick", actionClickElementBundle);
                break;
            // Adds the current hotel's item keys from getParam to an element click; they use
            // putString, so they are written even when null.
            case CLICK_ELEMENT_RATINGS_SORTING:
                final Bundle clickRatingsElementBundle = new Bundle();
                addCommonParams(clickRatingsElementBundle, extras);
                addElementClickParams(clickRatingsElementBundle, extras);
                addElementItemParams(clickRatingsElementBundle);
                firebaseAnalytics.logEvent("appElementClick", clickRatingsElementBundle);
                break;
        }
    }

    /**
     * Maps three legal pages to fixed screen names and goes through trackScreenView, so a repeated
     * page is not logged twice in a row; other page view events are ignored.
     */
    @Override
    public void trackPageView(final TrackingConstants.PageViewEvent event, final Bundle extras) {
        switch (event) {
            case TERMS:
                trackScreenView("Terms and Conditions", extras);
                break;

            case DATA_PROTECTION:
                trackScreenView("Data Protection", extras);
                break;

            case COOKIE_POLICY_PAGE:
                trackScreenView("Cookie Policy", extras);
                break;
        }
    }

    /**
     * Logs the screenview, which is skipped when the name repeats, and then sets the Firebase
     * current screen; setScreen runs even when the screenview was skipped.
     */
    @Override
    public void trackScreen(final String screenName, final Activity activity,
                            final String screenClass, final Bundle extras) {
        trackScreenView(screenName, extras);
        setScreen(screenName, activity, screenClass);
    }

    /**
     * The lifecycle callbacks do nothing. Foreground and background handling in this class happens
     * in the APP_ON_FOREGROUND and APP_BACKGROUND event cases.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        //left blank
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //left blank
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //left blank
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //left blank
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //left blank
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //left blank
    }

    /**
     * Adds six search keys, each through putIfNotEmpty; trackCustomWarning is its caller in this
     * class.
     */
    public final void addSearchDetails(Bundle trackingDataBundle) {
        bundleHelper.putIfNotEmpty(trackingDataBundle, "start_date", getParam("searchFromDate"));
        bundleHelper.putIfNotEmpty(trackingDataBundle, "end_date", getParam("searchToDate"));
        bundleHelper.putIfNotEmpty(trackingDataBundle, "item_id", getParam("hotelId"));
        bundleHelper.putIfNotEmpty(trackingDataBundle, "availabilityDoubleRooms", getParam("searchDoubleRoomCount"));
        bundleHelper.putIfNotEmpty(trackingDataBundle, "availabilitySingleRooms", getParam("searchSingleRoomCount"));
        bundleHelper.putIfNotEmpty(trackingDataBundle, "availabilityChildren", getParam("searchChildrenCount"));
    }

    /**
     * Writes the four item keys with putString in every run, so a null getParam value becomes a
     * null entry.
     */
    public final void addElementItemParams(Bundle bundleTrackingClick) {
        bundleTrackingClick.putString("item_category", getParam("hotelCategory"));
        bundleTrackingClick.putString("item_id", getParam("hotelId"));
        bundleTrackingClick.putString("item_name", getParam("hotel_name"));
        bundleTrackingClick.putString("item_location_id", getParam("hotelListLocationId"));
    }

    /**
     * Copies the three element click strings from extras through putIfNotEmpty; used by the
     * element view and element click events.
     */
    public final void addElementClickParams(Bundle bundleTrackingClick, Bundle extras) {
        bundleHelper.putIfNotEmpty(bundleTrackingClick, "elementClickName", extras.getString("elementClickName"));
        bundleHelper.putIfNotEmpty(bundleTrackingClick, "elementClickPosition", extras.getString("elementClickPosition"));
        bundleHelper.putIfNotEmpty(bundleTrackingClick, "elementClickAdditionalInfo", extras.getString("elementClickAdditionalInfo"));
    }

    /**
     * Every event bundle in this class passes through here, usually right after it is created. The
     * helpers run in this order: session, user, base, app, consent, device; putBaseParams is the
     * only one that sees the caller's data. When two helpers write the same key, the later one
     * wins, and keys the case writes afterwards replace common ones.
     */
    public final void addCommonParams(final Bundle bundle, final Bundle data) {
        bundleHelper.addSessionParams(bundle);
        bundleHelper.putUserParams(bundle);
        bundleHelper.putBaseParams(bundle, data);
        bundleHelper.addAppParams(bundle);
        gtmEcommerce.addConsentParams(bundle);
        gtmEcommerce.addDeviceParams(bundle);
    }

    /**
     * Builds the shared filter-event bundle from the hotel list in the extras plus the current
     * search state. It stores a copy in searchResultsBundle so a following map event reports the
     * filtered state. The copy is taken before the caller adds its own keys, so it lacks
     * searchFilterOption.
     */
    public final Bundle createFilterBundle(Bundle intentExtras) {
        Bundle bundleFiltering = bundleHelper.buildExtraHotelsEvent(intentExtras);
        addCommonParams(bundleFiltering, intentExtras);
        bundleFiltering.putString("searchType", bundleHelper.destinationTypeCode(searchPrefs.getAutoCompleteSuggestion()));
        bundleHelper.putIfNotEmpty(bundleFiltering, "end_date", getParam("searchToDate"));
        bundleHelper.putIfNotEmpty(bundleFiltering, "number_of_nights", getParam("searchDurationOfStay"));
        bundleHelper.putIfNotEmpty(bundleFiltering, "number_of_passengers", bundleHelper.getGuestCountCode());
        bundleHelper.putIfNotEmpty(bundleFiltering, "number_of_rooms", bundleHelper.getRoomCountCode());
        bundleHelper.putIfNotEmpty(bundleFiltering, "start_date", getParam("searchFromDate"));
        bundleHelper.putIfNotEmpty(bundleFiltering, "destination", bundleHelper.formatLocation(getParam("hotelListDestinationCity"), getParam("hotelListDestinationCountryCode")));
        bundleHelper.putIfNotEmpty(bundleFiltering, "search_term", searchPrefs.getSearchTerm());
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilityAdults", bundleHelper.getAdultCount());
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilityChildren", bundleHelper.getChildrenCount());
        bundleHelper.putIfNotEmpty(bundleFiltering, "daysToArrival", getParam("searchDaysToArrival"));
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilityDoubleRooms", bundleHelper.getDoubleRoomCount());
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilitySingleRooms", bundleHelper.getSingleRoomCount());
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilityLocationID", getParam("hotelListLocationId"));
        bundleHelper.putIfNotEmpty(bundleFiltering, "availabilityLocationName", getParam("locationName"));
        bundleHelper.addSearchAndFilterParams(bundleFiltering);
        bundleHelper.addUserContextParams(bundleFiltering);
        bundleHelper.addHotelListParams(bundleFiltering);
        bundleHelper.addSortingParams(bundleFiltering, intentExtras);
        gtmEcommerce.addSearchListParams(bundleFiltering);
        gtmEcommerce.addSearchParams(bundleFiltering, intentExtras);
        gtmEcommerce.addEcommerceParams(bundleFiltering, intentExtras);
        searchResultsBundle = new Bundle(bundleFiltering);
        return bundleFiltering;
    }

    /**
     * Sets the travel_class user property. A logged-in corporate client with a corporate id
     * reports "2"; otherwise the profile's class is reported, or "99" when there is no profile. A
     * profile with class 1 gives "1" without a corporate login and "2" with one.
     */
    public final void addTravelClass() {
        MyHrsProfile profile = myHrsAccount.getMyHrsProfile();
        // The profile is read even when the corporate branch below will ignore it.
        String profileTravelClass = profile != null ? Integer.toString(profile.getTravelClass()) : Integer.toString(99);
        if (!corporateManager.isLoggedIn() || corporateManager.getClient() == null
                || corporateManager.getClient().getCorporateId() == null) {
            firebaseAnalytics.setUserProperty("travel_class", profileTravelClass);
        } else {
            String travelClass = Integer.toString(2);
            firebaseAnalytics.setUserProperty("travel_class", travelClass);
        }
    }

    public final void addUserCustomer() {
        // Reads the booking count from the TrackingPreferences singleton rather than the injected
        // searchPrefs. One or more bookings gives toYesNo(true); zero or a negative count gives
        // toYesNo(false).
        boolean isCustomer = TrackingPreferences.getInstance().getNumberOfBookings() > 0;
        firebaseAnalytics.setUserProperty("userCustomer", bundleHelper.toYesNo(isCustomer));
    }

    /**
     * Logs appConsentChange with the category label, passing an empty Bundle as caller data to the
     * common parameters. It does not check isEnabled; onCookieStatusReceived places it before or
     * after the collection switch instead.
     */
    public final void trackConsentChange(String eventLabel) {
        final Bundle bundle = new Bundle();
        addCommonParams(bundle, new Bundle());
        gtmEcommerce.putParam(bundle, "onetrustCategoryChange", eventLabel);
        firebaseAnalytics.logEvent("appConsentChange", bundle);
    }

    /**
     * Logged only while isEnabled() holds. Sorting the subsystems makes the same set produce the
     * same pageErrorSystem text whatever order the caller passes.
     */
    public void trackCustomWarning(final String pageErrorName, final String pageErrorMessage, final String pageErrorID, final String networkType, final Subsystem[] subsystems) {
        if (isEnabled()) {
            Bundle bundle = new Bundle();
            addCommonParams(bundle, new Bundle());

            // Arrays.sort reorders the caller's array in place, so the caller sees it sorted
            // afterwards. A null array throws NullPointerException, as does a null element among
            // two or more.
            Arrays.sort(subsystems, (s1, s2) -> s1.name().compareTo(s2.name()));

            // Arrays.toString joins the elements with each one's toString, so two subsystems B and
            // A become "[A, B]" when toString returns the name.
            bundle.putString("pageErrorSystem", Arrays.toString(subsystems));
            bundle.putString("pageErrorName", pageErrorName);
            // The message goes through putIfNotEmpty, while pageErrorName, pageErrorID and
            // networkType use putString and are written even when null.
            bundleHelper.putIfNotEmpty(bundle, "pageErrorMessage", pageErrorMessage);
            bundle.putString("pageErrorID", pageErrorID);
            bundle.putString("networkType", networkType);
            // Search context is appended after the error keys; the search term comes from
            // searchPrefs, not TrackingParams.
            addSearchDetails(bundle);
            bundleHelper.putIfNotEmpty(bundle, "search_term", searchPrefs.getSearchTerm());
            firebaseAnalytics.logEvent("appCustomWarning", bundle);
        }
    }

    /**
     * A null activity skips the Firebase call, so no current screen is recorded for it.
     */
    public final void setScreen(final String screenName, final Activity activity, final String screenClass) {
        if (null != activity) {
            firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
        }
    }

    /**
     * Logs a screenview only when the name differs from the last one stored in searchPrefs, saving
     * the new name first. The sequence A, A, B, A logs A, B, A. A null screenName throws
     * NullPointerException at equals. The last name lives in the preference store, so the check
     * applies across every caller that shares it.
     */
    public final void trackScreenView(final String screenName, final Bundle extras) {
        if (!screenName.equals(searchPrefs.getLastScreenName())) {
            searchPrefs.setLastScreenName(screenName);
            Bundle bundleScreenView = new Bundle();
            addCommonParams(bundleScreenView, extras);
            firebaseAnalytics.logEvent("screenview", bundleScreenView);
        }
    }
}
