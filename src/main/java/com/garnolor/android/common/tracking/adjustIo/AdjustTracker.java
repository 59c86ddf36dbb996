/*
 * Sends the app's page views and business events to the Adjust attribution SDK, building every
 * AdjustEvent from the shared TrackingParams store, the account, campaign and preference
 * collaborators, and the Bundle handed in by the caller. trackPageView and trackEvent switch on
 * the event type, create one or more AdjustEvent objects with fixed tokens, attach callback and
 * partner parameters through the add* helpers, and send each with Adjust.trackEvent. The helpers
 * nest: group helpers such as addCommonParams, addSearchAllParams and addConfirmationParams call
 * smaller ones, and every value reaches the event through addCallbackParam or addPartnerParam,
 * which drop empty keys and values. Consent changes arrive in onTrackingStateChanged, which
 * initializes the SDK once and then enables it, or disables it after a delay. Activity resume and
 * pause are forwarded to the SDK.
 */
package com.garnolor.android.common.tracking.adjustIo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.garnolor.android.common.app.AppContextWrapper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.TrackingService;
import com.garnolor.android.common.tracking.campaign.ActiveCampaign;
import com.garnolor.android.common.tracking.campaign.CampaignManager;
import com.garnolor.android.common.tracking.criteo.CriteoMetaData;
import com.garnolor.android.common.tracking.criteo.CriteoUserStateTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.trackingkotlin.TrackingFunctionsKt;
import com.garnolor.android.common.util.BooleanUtils;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.LanguageNames;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.country.CountryNames;

import java.util.Arrays;
import java.util.Locale;

/**
 * Sends data to Adjust.io (https://www.adjust.com/) attribution service.
 */
public class AdjustTracker extends TrackingService {

    /**
     * Log tag that setReservationRevenue passes to Logger.logWarning when the stored revenue
     * string cannot be parsed as a number.
     */
    public static final String TAG = "e";

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the tracker. It runs
     * the delayed SDK disable, and onTrackingStateChanged clears it on every consent change, so a
     * pending disable cannot fire after tracking has been switched back on.
     */
    public final Handler handler = new Handler();
    /**
     * Context handed to initAdjust on first enable. When the tracker is built through
     * AdjustTrackerFactory, this is an AppContextWrapper around the caller's context.
     */
    public Context context;
    /**
     * Guards initAdjust so that Adjust.onCreate runs at most once for this tracker. Nothing ever
     * resets it, so a disable followed by an enable only flips Adjust.setEnabled and does not
     * build a new config.
     */
    public boolean sdkInitialized;

    /**
     * Account store read by addLoyaltyNumbersParams, userTypeValue and isSmartHotelRegistered.
     * Only addLoyaltyNumbersParams checks it for null first.
     */
    public MyHrsAccountStore myHrsManager;
    public CorporateManager corporateManager;
    /**
     * Turns the account profile into the loyalty_numbers_saved JSON, and maps a used card number
     * to the provider code and label sent as loyalty_partner and loyalty_partner_program.
     */
    public AdjustBonusCardTracker bonusCardHelper;
    /**
     * Supplies the active campaign whose id is sent as campaignCode. When getActiveCampaign
     * returns null, the key is simply left out.
     */
    public CampaignManager campaignManager;
    /**
     * Its uniqueAppId is sent as extern_id by the campaign and bonus card helpers.
     */
    public AppPreferences prefsManager;
    /**
     * Receives every CriteoMetaData found under the "criteo" key of an options bundle, before the
     * matching AdjustCriteo injections are made.
     */
    public CriteoUserStateTracker criteoHelper;
    /**
     * Supplies the ordered hotel list that addSearchSharedParams numbers as hotel_last_viewed_1,
     * hotel_last_viewed_2 and so on.
     */
    public RecentHotelsStore lastViewed;
    /**
     * Source of the deals-screen flag that selects between the deal and non-deal event tokens, of
     * the favourite flag for the current hotel, and of the booking count sent as user_bookings.
     */
    public TrackingPreferences userManager;
    /**
     * Receives a short warning when setReservationRevenue fails to parse the revenue string.
     */
    public CustomWarningReporter customWarningReporter;
    /**
     * Favourites map: its keys become hotel_favorites_ids and its values hotel_favorites_names in
     * addFavoritesParams.
     */
    public final LastFavoritesHolder favoritesHolder;

    /**
     * Stores the collaborators, then registers as a consent listener only when
     * ModuleHelpers.isConsentManagementDisabled is false. Registration comes last, after every
     * field is assigned, so a listener callback made during registration already finds all
     * collaborators set.
     */
    public AdjustTracker(Context context, MyHrsAccountStore myHrsManager, CorporateManager corporateManager, CampaignManager campaignManager, AppPreferences prefsManager, AdjustBonusCardTracker bonusCardHelper, RecentHotelsStore lastViewed, TrackingPreferences userManager, CriteoUserStateTracker criteoHelper, CustomWarningReporter customWarningReporter, LastFavoritesHolder favoritesHolder, OneTrustManager oneTrustManager) {
        // Hands a fixed identifier and the consent manager to TrackingService. The GDPR events
        // below read the consent summary through the inherited oneTrust field, which this class
        // does not declare itself.
        super("59eb35c0-6178-46e0-b2a1-8d2347d84966", oneTrustManager);
        this.myHrsManager = myHrsManager;
        this.corporateManager = corporateManager;
        this.campaignManager = campaignManager;
        this.prefsManager = prefsManager;
        this.bonusCardHelper = bonusCardHelper;
        this.lastViewed = lastViewed;
        this.userManager = userManager;
        this.criteoHelper = criteoHelper;
        this.context = context;
        this.customWarningReporter = customWarningReporter;
        this.favoritesHolder = favoritesHolder;
        if (!ModuleHelpers.isConsentManagementDisabled) oneTrustManager.addConsentListener(this);
    }

    /**
     * Start, stop, create and destroy have no Adjust counterpart here; only resume and pause reach
     * the SDK.
     */
    @Override
    public void onActivityStarted(Activity activity) { /* do nothing */ }

    /**
     * Adjust.onResume and Adjust.onPause must bracket each visible period of every activity so the
     * SDK can track sessions. Both calls are made whether or not tracking is currently enabled.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) { /* do nothing */ }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { /* do nothing */ }

    @Override
    public void onActivityDestroyed(Activity activity) { /* do nothing */ }

    /**
     * Clears any pending delayed disable first. Example: disable at t=0 schedules
     * setEnabled(false) for t=3s; an enable at t=1s removes that callback, so the SDK stays on.
     * With internalStateOnly set, the SDK state changes but no GDPR opt-in or opt-out event is
     * sent.
     */
    @Override
    public void onTrackingStateChanged(boolean enable, boolean internalStateOnly) {
        handler.removeCallbacksAndMessages(null);
        if (enable) {
            // The SDK is enabled before the first initialization, so Adjust.onCreate runs with
            // tracking already switched on.
            Adjust.setEnabled(true);
            // Only the first enable builds the config; the flag is set right after initAdjust
            // returns.
            if (!sdkInitialized) {
                initAdjust(context);
                sdkInitialized = true;
            }
            // The opt-in event is tracked after initialization, so the SDK has a config when it
            // receives it.
            if (!internalStateOnly) {
                trackEvent(TrackingConstants.Event.GDPR_OPTIN, null);
            }

        } else {
            // The opt-out event is tracked while the SDK is still enabled. The lambda posted below
            // calls setEnabled(false) only 3000 ms later, so this event is not dropped by an SDK
            // that has already been switched off.
            if (!internalStateOnly) {
                trackEvent(TrackingConstants.Event.GDPR_OPTOUT, null);
            }

            // Adjust is disabled only after a delay
            handler.postDelayed(() -> Adjust.setEnabled(false), 3000L);
        }
    }

    /**
     * Screen names are not forwarded; Adjust only gets page data through trackPageView.
     */
    @Override
    public void trackScreen(String screenName, Activity activity, String activityClassName, Bundle options) {
        /* do nothing */
    }

    /**
     * Each handled page view sends two to four separate events, each with its own token and
     * parameter set. Every handled case reads options.getParcelable("criteo"), so options must be
     * non-null for these cases; a missing "criteo" entry only skips the Criteo injection.
     */
    @Override
    public void trackPageView(TrackingConstants.PageViewEvent pageViewEvent, final Bundle options) {

        // Page views without a case here fall through to default and send nothing.
        switch (pageViewEvent) {
            // isLogin=true in addUserPartnerParams leaves out user_currency and user_country.
            // addCampaignPartnerParams with false sends the non-deal pageProduct value.
            case SEARCH_MASK:
                AdjustEvent searchMaskPV = new AdjustEvent("uur18g");
                addUserPartnerParams(searchMaskPV, false, false, true);
                addCampaignPartnerParams(searchMaskPV, false);
                Adjust.trackEvent(searchMaskPV);
                break;

            // The hotel list sends three events: a Criteo listing view, a listing page view with
            // search, location, filter, hotel-id and loyalty data, and a third event with user
            // data and fb_-prefixed search data.
            case NEW_HOTEL_LIST:
                AdjustEvent screenPV = new AdjustEvent("rv8xfs");
                CriteoMetaData criteoMetaData = options.getParcelable("criteo");
                // The listing view is injected only when at least one product id is present.
                // Otherwise the first event is still tracked, just without Criteo data.
                if (criteoMetaData != null && !CommonUtils.isArrayEmpty(criteoMetaData.productIds)) {
                    // set user state
                    criteoHelper.setUserState(criteoMetaData);

                    // The search dates and partner id are injected globally into later Criteo
                    // events, not only into screenPV. They are set before the listing view is
                    // injected into this event.
                    AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(criteoMetaData.checkInDate, criteoMetaData.checkOutDate);
                    AdjustCriteo.injectPartnerIdIntoCriteoEvents(criteoMetaData.partnerId);
                    AdjustCriteo.injectViewListingIntoEvent(screenPV, Arrays.asList(criteoMetaData.productIds));
                }
                Adjust.trackEvent(screenPV);

                AdjustEvent pageView = new AdjustEvent("cgu63e");
                addListingParams(pageView);
                addLoyaltyParams(pageView);
                Adjust.trackEvent(pageView);

                AdjustEvent searchpageLst = new AdjustEvent("q6jm33");
                addUserPartnerParams(searchpageLst, false, false, true);
                addFacebookSearchParams(searchpageLst);
                Adjust.trackEvent(searchpageLst);

                break;

            // Both detail page types share one path. Whether the deal variant is used comes from
            // userManager.isDealsScreen(), not from which enum constant arrived.
            case HOTEL_DETAIL_HRS_DEAL:
            case HOTEL_DETAIL_OFFER:
                boolean isDeal = userManager.isDealsScreen();

                AdjustEvent screenPageViewEvent = new AdjustEvent("fsxn7l");
                CriteoMetaData hotelDetailMetaData = options.getParcelable("criteo");
                // Unlike the list cases, there is no product-id check here, because a single
                // productId is injected as a product view.
                if (hotelDetailMetaData != null) {
                    // set user state
                    criteoHelper.setUserState(hotelDetailMetaData);

                    AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(hotelDetailMetaData.checkInDate, hotelDetailMetaData.checkOutDate);
                    AdjustCriteo.injectPartnerIdIntoCriteoEvents(hotelDetailMetaData.partnerId);
                    AdjustCriteo.injectViewProductIntoEvent(screenPageViewEvent, hotelDetailMetaData.productId);
                }
                Adjust.trackEvent(screenPageViewEvent);

                AdjustEvent hotelDetailEvent;
                // Deal pages build their payload through trackHotelList (common and destination
                // data). Other pages go through addDetailParams, which adds full search, location
                // and filter data. Its false argument reaches addHotelParams as isDeal, so
                // deal_price is omitted and hotel_recommendation_likelihood is included.
                if (isDeal) {
                    hotelDetailEvent = new AdjustEvent("caaq3y");
                    trackHotelList(hotelDetailEvent);
                } else {
                    hotelDetailEvent = new AdjustEvent("g30jbj");
                    // callback & partner params
                    this.addDetailParams(false, hotelDetailEvent);
                }
                // These are added after the token branch, so both variants carry the favourite
                // flag and the saved loyalty numbers.
                addFavoriteStatusParams(hotelDetailEvent);
                addLoyaltyParams(hotelDetailEvent);
                Adjust.trackEvent(hotelDetailEvent);

                AdjustEvent hotelDetailsViewContent = new AdjustEvent("fmiems");
                addUserPartnerParams(hotelDetailsViewContent, false, false, true);
                addFacebookDetailParams(hotelDetailsViewContent, isDeal);
                Adjust.trackEvent(hotelDetailsViewContent);

                break;

            // The deals list reuses the Criteo listing token and injection of NEW_HOTEL_LIST, then
            // sends a deals page view with common data and the top ten hotel ids, then a third
            // event whose campaign pageProduct is "Deals".
            case DEALS:
                AdjustEvent screenPageViewDealEvent = new AdjustEvent("rv8xfs");
                CriteoMetaData dealPlpMetaData = options.getParcelable("criteo");
                if (dealPlpMetaData != null && !CommonUtils.isArrayEmpty(dealPlpMetaData.productIds)) {
                    // set user state
                    criteoHelper.setUserState(dealPlpMetaData);

                    AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(dealPlpMetaData.checkInDate, dealPlpMetaData.checkOutDate);
                    AdjustCriteo.injectPartnerIdIntoCriteoEvents(dealPlpMetaData.partnerId);
                    AdjustCriteo.injectViewListingIntoEvent(screenPageViewDealEvent, Arrays.asList(dealPlpMetaData.productIds));
                }

                Adjust.trackEvent(screenPageViewDealEvent);
                AdjustEvent dealsPageViewEvent = new AdjustEvent("vw17jx");

                // callback & partner params
                this.trackDealsList(dealsPageViewEvent);
                this.addLoyaltyParams(dealsPageViewEvent);
                Adjust.trackEvent(dealsPageViewEvent);

                // Same token as the SEARCH_MASK case; only the pageProduct partner value differs
                // ("Deals" here).
                AdjustEvent dealsPv = new AdjustEvent("uur18g");
                addUserPartnerParams(dealsPv, false, false, true);
                addCampaignPartnerParams(dealsPv, true);
                Adjust.trackEvent(dealsPv);
                break;

            // The booking form injects the selected products as a Criteo cart into the first
            // event, then sends the booking-mask event and a value event.
            case BOOKING_MASK:
                boolean isDealBookingMask = userManager.isDealsScreen();

                AdjustEvent screenPageViewBookingEvent = new AdjustEvent("walj2g");
                // set criteo data
                CriteoMetaData criteoMetaData2 = options.getParcelable("criteo");
                if (criteoMetaData2 != null) {
                    criteoHelper.setUserState(criteoMetaData2);

                    AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(criteoMetaData2.checkInDate, criteoMetaData2.checkOutDate);
                    AdjustCriteo.injectPartnerIdIntoCriteoEvents(criteoMetaData2.partnerId);
                    AdjustCriteo.injectCartIntoEvent(screenPageViewBookingEvent,
                            criteoMetaData2.getProducts());
                }
                Adjust.trackEvent(screenPageViewBookingEvent);

                AdjustEvent bookingEvent;
                boolean hotelFilter;
                // Deal booking forms send no filter or shared search data and pass
                // hotelFilter=false, which leaves out travel_reason. Non-deal forms add both
                // groups and pass true, so travel_reason is sent, falling back to "unknown".
                if (isDealBookingMask) {
                    bookingEvent = new AdjustEvent("oz1qu7");
                    hotelFilter = false;
                } else {
                    bookingEvent = new AdjustEvent("7w3w8m");
                    addFilterParams(bookingEvent);
                    addSearchSharedParams(bookingEvent);
                    hotelFilter = true;
                }

                addFavoriteStatusParams(bookingEvent);
                // Adds common, search, location, hotel and room data. Unlike
                // addConfirmationParams, it adds no booking id or revenue.
                addBookingAllParams(isDealBookingMask, bookingEvent, hotelFilter);
                addLoyaltyParams(bookingEvent);
                Adjust.trackEvent(bookingEvent);

                // Third event: user partner data without currency and country, plus fb_-prefixed
                // content data and the price as _valueToSum (the deal price on deal screens).
                AdjustEvent booking = new AdjustEvent("y3cc8o");
                addUserPartnerParams(booking, false, false, true);
                addFacebookValueParams(booking, isDealBookingMask);
                Adjust.trackEvent(booking);
                break;

            default:
                break;
        }

    }

    /**
     * Each handled event builds its AdjustEvent from TrackingParams and the options bundle.
     * Several cases dereference options without a null check (login, deeplink, booking); the GDPR
     * cases pass null options and never touch them.
     */
    @Override
    public void trackEvent(TrackingConstants.Event event, final Bundle options) {
        switch (event) {
            // Login
            case MYHRS_LOGIN_SUCCEED:
                // The flag arrives as a String and is parsed with BooleanUtils.parseSafely. When
                // it reads true, the login happened during registration and no login event is
                // sent.
                boolean isDealLogin = userManager.isDealsScreen();

                String isMyHrsLoginDuringRegistration = options.getString("isMyHrsLoginDuringRegistration");
                boolean extMyHrsLoginDuringRegistration = BooleanUtils.parseSafely(isMyHrsLoginDuringRegistration);
                if (!extMyHrsLoginDuringRegistration) {
                    AdjustEvent loginEvent = new AdjustEvent("36b65g");

                    addCommonParams(loginEvent, false);
                    addCampaignCallbackParams(loginEvent, isDealLogin);

                    addCampaignPartnerParams(loginEvent, isDealLogin);
                    addSmartHotelParams(loginEvent);
                    addLoyaltyParams(loginEvent);
                    Adjust.trackEvent(loginEvent);
                }
                break;

            // Signup
            case MYHRS_REGISTRATION_SUCCEED:
                // Registration sends the same common, campaign and smart-hotel data as login, but
                // no loyalty numbers.
                boolean isDealMyHrsRegistration = userManager.isDealsScreen();

                AdjustEvent signupEvent = new AdjustEvent("int04i");
                addCommonParams(signupEvent, false);
                addCampaignCallbackParams(signupEvent, isDealMyHrsRegistration);
                addCampaignPartnerParams(signupEvent, isDealMyHrsRegistration);
                addSmartHotelParams(signupEvent);
                Adjust.trackEvent(signupEvent);
                break;

            // isLogin=false in addUserPartnerParams keeps user_currency and user_country, and
            // vicinity_metric is left out. Smart-hotel data goes to partner params only; the hotel
            // JSON callback is the deal variant when userManager reports a deals screen.
            case ADD_TO_FAVORITES:
                AdjustEvent addToFavorites = new AdjustEvent("kfsykb");
                // partner params
                addUserPartnerParams(addToFavorites, false, false, false);
                addLocationPartnerParams(addToFavorites);
                addSmartHotelFlags(addToFavorites, false, true);
                // partner params
                addFavoritesParams(addToFavorites);
                // callback params
                addFavoriteCallbackParams(addToFavorites);
                Adjust.trackEvent(addToFavorites);
                break;

            // Both invalid-card cases share the "invalid" token; only saving an account with a
            // valid card uses the "valid" one.
            case BOOKING_WITH_INVALID_BONUS_CARD:
            case ACCOUNT_SAVE_WITH_INVALID_BONUS_CARD:
                trackBonusCardAccount(options, false);
                break;

            case ACCOUNT_SAVE_WITH_VALID_BONUS_CARD:
                trackBonusCardAccount(options, true);
                break;

            // Opt-in and opt-out send the same payload: common user data, the OneTrust consent
            // summary and osName. Only the token differs.
            case GDPR_OPTIN:
                AdjustEvent optinEvent = new AdjustEvent("6jeuv2");
                addCommonParams(optinEvent, false);
                addPartnerParam(optinEvent, "onetrustCookieConsent", oneTrust.getConsentSummary());
                addPartnerParam(optinEvent, "osName", "android");
                Adjust.trackEvent(optinEvent);
                break;

            case GDPR_OPTOUT:
                AdjustEvent optoutEvent = new AdjustEvent("46uel2");
                addCommonParams(optoutEvent, false);
                addPartnerParam(optoutEvent, "onetrustCookieConsent", oneTrust.getConsentSummary());
                addPartnerParam(optoutEvent, "osName", "android");
                Adjust.trackEvent(optoutEvent);
                break;

            case DEEPLINK:
                // parseDeeplink reads options without a null check, so a DEEPLINK event needs a
                // non-null bundle.
                Uri deeplinkUri = parseDeeplink(options);
                if (deeplinkUri != null) {
                    // Any parseable URI is handed to the SDK for attribution, even when the Criteo
                    // event below is skipped.
                    Adjust.appWillOpenUrl(deeplinkUri);

                    // The Criteo deeplink event is sent only when neither the
                    // deeplinkCiCustomerName nor the deeplinkCiMainCustomerKey string is present
                    // in options.
                    if (options.getString("deeplinkCiCustomerName") == null && options.getString("deeplinkCiMainCustomerKey") == null) {
                        AdjustEvent deeplinkEvent = new AdjustEvent("sq3ewx");

                        AdjustCriteo.injectPartnerIdIntoCriteoEvents(
                                CriteoMetaData.getPartnerId(BooleanUtils.isTrue(options.getBoolean("isHrsDeal")))
                        );
                        // Null check-in and check-out dates replace whatever dates an earlier page
                        // view injected, so the deeplink event carries none.
                        AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(null, null);
                        AdjustCriteo.injectDeeplinkIntoEvent(deeplinkEvent, deeplinkUri);
                        Adjust.trackEvent(deeplinkEvent);
                    }
                }

                // Compared as the exact string "1". Any other value, or a missing key, skips the
                // push-click event, independently of whether the URI parsed.
                if ("1".equals(options.getString("deeplinkPushClick"))) {
                    AdjustEvent deeplinkUserEvent = new AdjustEvent("o6mxwf");

                    // Vicinity metric on, no travel reason, and currency and country included.
                    // Loyalty numbers go to partner params only.
                    addUserPartnerParams(deeplinkUserEvent, true, false, false);

                    addDeeplinkParams(deeplinkUserEvent, options);
                    addLoyaltyNumbersParams(deeplinkUserEvent, false, true);
                    addSmartHotelFlags(deeplinkUserEvent, false, true);
                    Adjust.trackEvent(deeplinkUserEvent);
                }
                break;

            case SEARCH_PERFORMED:
                // Nothing is sent unless TrackingParams reports search parameters.
                // addCommonParams(true) includes travel_reason.
                if (TrackingParams.hasSearchParams()) {
                    AdjustEvent searchEvent = new AdjustEvent("gqgspc");
                    addCommonParams(searchEvent, true);
                    addSearchAllParams(searchEvent);
                    addLoyaltyParams(searchEvent);
                    addSearchSharedParams(searchEvent);
                    Adjust.trackEvent(searchEvent);
                }
                break;

            // A completed booking sends three events: a Criteo transaction event, a booking
            // confirmation with full booking data and revenue, and a checkout value event.
            case BOOKING_SUCCEED:

                boolean isDealBooking = userManager.isDealsScreen();

                AdjustEvent revenueEvent = new AdjustEvent("nriaee");
                CriteoMetaData criteoBookingMetaData = options.getParcelable("criteo");
                if (criteoBookingMetaData != null) {
                    criteoHelper.setUserState(criteoBookingMetaData);

                    AdjustCriteo.injectViewSearchDatesIntoCriteoEvents(criteoBookingMetaData.checkInDate, criteoBookingMetaData.checkOutDate);
                    AdjustCriteo.injectPartnerIdIntoCriteoEvents(criteoBookingMetaData.partnerId);
                    AdjustCriteo.injectTransactionConfirmedIntoEvent(revenueEvent,
                            criteoBookingMetaData.getProducts(),
                            criteoBookingMetaData.transactionId, null);
                }

                Adjust.trackEvent(revenueEvent);

                AdjustEvent bookingConfirmation;

                // priceFilter reaches addConfirmationParams as hotelFilter, so it decides whether
                // travel_reason is sent: false for deal bookings, true otherwise.
                boolean priceFilter = true;

                if (isDealBooking) {
                    bookingConfirmation = new AdjustEvent("sv5bmj");
                    priceFilter = false;
                } else {
                    // Only non-deal confirmations carry dcm_hotel_id, revenue_amount (the raw
                    // revenue string), the shared search data and the filter flags.
                    bookingConfirmation = new AdjustEvent("42auyz");

                    // partner params
                    addPartnerParam(bookingConfirmation, "dcm_hotel_id", TrackingParams.getParam("hotelId"));
                    addPartnerParam(bookingConfirmation, "revenue_amount", TrackingParams.getParam("reservationRevenue"));
                    addSearchSharedParams(bookingConfirmation);
                    addFilterParams(bookingConfirmation);
                }

                addFavoriteStatusParams(bookingConfirmation);
                addSmartHotelParams(bookingConfirmation);

                addLoyaltyParams(bookingConfirmation);
                // Both loyalty helpers return early on null options, so a booking without a bundle
                // simply leaves out loyalty_partner and loyalty_id_use.
                addLoyaltyPartnerParams(bookingConfirmation, options);
                addLoyaltyIdUseParams(bookingConfirmation, options);

                // This also calls setReservationRevenue, so the confirmation event gets a revenue
                // amount when reservationRevenue parses to a value of zero or more.
                addConfirmationParams(isDealBooking, bookingConfirmation, priceFilter);

                Adjust.trackEvent(bookingConfirmation);

                // The checkout value event: fb_-prefixed content data, the price as _valueToSum,
                // checkout_type and booking_id.
                AdjustEvent booking = new AdjustEvent("22lopo");
                addUserPartnerParams(booking, false, false, true);
                addCheckoutParams(booking, isDealBooking);
                Adjust.trackEvent(booking);
                break;

            // The cancellation carries the favourite flag, full user data with travel_reason,
            // booking detail and campaign data, revenue, and loyalty data.
            case CANCELLATION_SUCCEED:
                AdjustEvent cancelEvent = new AdjustEvent("2bpf8y");
                addFavoriteStatusParams(cancelEvent);

                addUserCallbackParams(cancelEvent, true);
                // isLogin=true omits currency and country from the partner params, and
                // includeVicinityMetric=false omits vicinity_metric; includeFilter adds
                // travel_reason.
                addUserPartnerParams(cancelEvent, false, true, true);

                addCancellationParams(cancelEvent);

                // Revenue is set once here; addCancellationParams does not add it again.
                setReservationRevenue(cancelEvent);
                addLoyaltyParams(cancelEvent);
                addLoyaltyPartnerParams(cancelEvent, options);
                Adjust.trackEvent(cancelEvent);
                break;

            case APP_ON_FOREGROUND:
                // Sent each time the app comes to the foreground, with common, smart-hotel and
                // loyalty data plus osName.
                AdjustEvent appOnForeground = new AdjustEvent("yts2gs");

                addCommonParams(appOnForeground, false);
                addSmartHotelParams(appOnForeground);

                addLoyaltyParams(appOnForeground);
                addPartnerParam(appOnForeground, "osName", "android");
                Adjust.trackEvent(appOnForeground);
                break;

            // Both provisioning kinds share one token and always use the non-deal campaign values.
            case CORPORATE_PROVISIONED:
            case CORPORATE_CLOSED_SHOP_PROVISIONED:
                AdjustEvent provisionedEvent = new AdjustEvent("tlpv1l");
                addCommonParams(provisionedEvent, false);
                addCampaignCallbackParams(provisionedEvent, false);
                addCampaignPartnerParams(provisionedEvent, false);
                addSmartHotelParams(provisionedEvent);
                Adjust.trackEvent(provisionedEvent);
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing when options is null. A missing "anotherBonusCardOfSameTypeIsInHrsAccount" key
     * reads as false, so the event is sent. When another card of the same type is already in the
     * account, no event is sent.
     */
    public final void trackBonusCardAccount(Bundle options, boolean valid) {
        if (options != null) {
            boolean anotherBonusCardOfSameTypeIsInHrsAccount = options.getBoolean("anotherBonusCardOfSameTypeIsInHrsAccount");
            if (!anotherBonusCardOfSameTypeIsInHrsAccount) {
                AdjustEvent bonusCardEvent = new AdjustEvent(valid ? "j5mub2" : "47j9g6");
                addBonusCardParams(bonusCardEvent, options);
                Adjust.trackEvent(bonusCardEvent);
            }
        }
    }

    /**
     * options must be non-null. A missing "deeplinkUri" string or any exception from Uri.parse
     * yields null, and the caller then skips the SDK hand-off and the Criteo event.
     */
    public final Uri parseDeeplink(Bundle options) {
        String uri = options.getString("deeplinkUri");
        if (uri != null) {
            try {
                return Uri.parse(uri);
            } catch (Exception e) {
                /* skip - return null */
            }
        }
        return null;
    }

    /**
     * Static, so it can be called with any context, but within this class it runs only from the
     * first enable in onTrackingStateChanged. Debug builds read the environment from developer
     * options and log verbosely; other builds use production with the quietest level, ASSERT.
     */
    public static void initAdjust(Context context) {
        String environment;
        LogLevel logLevel;

        if (ModuleHelpers.isDebugBuild) {
            environment = DevOptionsPreferences.initInstance(context).getAdjustEnvironment();
            logLevel = LogLevel.VERBOSE;
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
            logLevel = LogLevel.ASSERT;
        }

        AdjustConfig config = new AdjustConfig(context, ModuleHelpers.adjustAppToken, environment);
        config.setLogLevel(logLevel);
        // An attribution change is re-broadcast as ATTRIBUTION_CHANGED with an empty bundle. This
        // class's trackEvent has no case for it and falls to default, so the event only matters to
        // the other services behind TrackingManager.
        config.setOnAttributionChangedListener(attribution -> {
            TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.ATTRIBUTION_CHANGED, new Bundle());

            if (ModuleHelpers.isTrackingDebug) {
                Toast.makeText(context, "Attribution changed: " + attribution.trackerToken, Toast.LENGTH_SHORT).show();
            }
        });

        // Returning true lets the SDK open a received deferred deeplink itself rather than
        // suppress it.
        config.setOnDeeplinkResponseListener(deeplink -> true);

        // debug: use a dedicated default tracker
        if (ModuleHelpers.isTrackingDebug) {
            config.setDefaultTracker("va50n9x");
        }

        // debug: disable SDK signing
        if (ModuleHelpers.isDebugBuild) {
            // SDK signing is switched off for debug builds only; release builds keep it.
            Adjust.disableSigning();
        }

        // onCreate runs last, so the SDK starts with every setting and listener above already
        // applied.
        Adjust.onCreate(config);
    }

    /**
     * Loyalty numbers are sent both as a callback and as a partner parameter.
     */
    public final void addLoyaltyParams(AdjustEvent adjustEvent) {
        addLoyaltyNumbersParams(adjustEvent, true, true);
    }

    /**
     * A null bundle adds nothing. A missing deeplink URI or campaign code is dropped by
     * addPartnerParam.
     */
    public final void addDeeplinkParams(AdjustEvent adjustEvent, Bundle options) {
        if (options == null) return;
        addPartnerParam(adjustEvent, "deeplink", options.getString("deeplinkUri"));
        addPartnerParam(adjustEvent, "campaignCode", options.getString("deeplinkExternalCampaignCode"));
    }

    /**
     * Forwards hotelFilter to addCommonParams, where it only decides whether travel_reason is
     * sent.
     */
    public final void addBookingAllParams(boolean isDeal, AdjustEvent adjustEvent, boolean hotelFilter) {
        // callback & partner params
        addCommonParams(adjustEvent, hotelFilter);
        addSearchAllParams(adjustEvent);
        addLocationParams(adjustEvent);
        addHotelParams(adjustEvent, isDeal);
        addRoomsParams(adjustEvent);
    }

    /**
     * Callback side of the booking data: card type, a small booking JSON and whether the
     * reservation was guaranteed.
     */
    public final void addBookingCallbackParams(AdjustEvent event) {
        addCallbackParam(event, "credit_card_type", TrackingParams.getParam("reservationCreditCardType"));
        addCallbackParam(event, "booking", bookingJson());
        addCallbackParam(event, "checkout_type", checkoutType());
    }

    /**
     * Partner side: the same card type and checkout type, but the booking id is sent as its own
     * string instead of inside JSON.
     */
    public final void addBookingPartnerParams(AdjustEvent event) {
        addPartnerParam(event, "credit_card_type", TrackingParams.getParam("reservationCreditCardType"));
        addPartnerParam(event, "checkout_type", checkoutType());
        // booking ID standalone string
        addPartnerParam(event, "booking_id", TrackingParams.getParam("reservationProcessNumber"));
    }

    /**
     * Used for cancellations. The booking id is sent both inside the booking JSON and as a
     * standalone callback value.
     */
    public final void addBookingDetailParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "booking", bookingJson());
        addCallbackParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addCallbackParam(adjustEvent, "booking_id", TrackingParams.getParam("reservationProcessNumber"));
        addCallbackParam(adjustEvent, "checkout_type", checkoutType());
        addCallbackParam(adjustEvent, "location_id", TrackingParams.getParam("hotelListLocationId"));
    }

    /**
     * Appends "token":"yes" only when the stored value parses as true, with a comma first when
     * needsComma is set. It returns whether it appended, and the JSON builders OR that into their
     * running flag. Example: family false, city true, wellness true gives
     * {"city":"yes","wellness":"yes"}.
     */
    public final boolean appendFilterFlag(StringBuffer settings, String trackingToken, String key, boolean needsComma) {
        if (Boolean.parseBoolean(TrackingParams.getParam(key))) {
            if (needsComma) {
                settings.append(",");
            }
            settings.append(jsonPair(trackingToken, "yes"));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback booking data, partner booking data and then revenue, in that order.
     */
    public final void addBookingParams(AdjustEvent adjustEvent) {
        addBookingCallbackParams(adjustEvent);
        addBookingPartnerParams(adjustEvent);
        setReservationRevenue(adjustEvent);
    }

    /**
     * options must be non-null here, because getInt is called on it. A missing reservationsCount
     * gives "0", which is non-empty, so user_bookings is always sent both ways.
     */
    public final void addBonusCardParams(AdjustEvent adjustEvent, Bundle options) {
        // callback & partner params
        addCommonParams(adjustEvent, false);
        addSmartHotelParams(adjustEvent);
        addLoyaltyParams(adjustEvent);
        addLoyaltyPartnerParams(adjustEvent, options);
        addCallbackParam(adjustEvent, "extern_id", prefsManager.uniqueAppId);
        addPartnerParam(adjustEvent, "extern_id", prefsManager.uniqueAppId);
        addPartnerParam(adjustEvent, "user_bookings", String.valueOf(options.getInt("reservationsCount", 0)));
        addCallbackParam(adjustEvent, "user_bookings", String.valueOf(options.getInt("reservationsCount", 0)));
    }

    /**
     * Single gate for callback parameters. A null event, or a key or value that
     * CommonUtils.isEmptyText rejects, adds nothing. This is how optional values such as "" ranges
     * vanish from the payload.
     */
    public final void addCallbackParam(AdjustEvent adjustEvent, String key, String value) {
        if (adjustEvent == null || CommonUtils.isEmptyText(key) || CommonUtils.isEmptyText(value)) return;
        adjustEvent.addCallbackParameter(key, value);
    }

    /**
     * campaignCode is added only while a campaign is active. extern_id and pageProduct ("Deals" or
     * the non-deal value) are always offered.
     */
    public final void addCampaignCallbackParams(AdjustEvent adjustEvent, boolean isdeal) {
        ActiveCampaign cmp = campaignManager.getActiveCampaign();
        if (cmp != null) {
            addCallbackParam(adjustEvent, "campaignCode", cmp.getCmpId());
        }
        addCallbackParam(adjustEvent, "extern_id", prefsManager.uniqueAppId);
        addCallbackParam(adjustEvent, "pageProduct", isdeal ? "Deals" : "HRS");
    }

    /**
     * Partner-parameter twin of addCampaignCallbackParams, with identical keys and values.
     */
    public final void addCampaignPartnerParams(AdjustEvent adjustEvent, boolean isdeal) {
        ActiveCampaign cmp = campaignManager.getActiveCampaign();
        if (cmp != null) {
            addPartnerParam(adjustEvent, "campaignCode", cmp.getCmpId());
        }
        addPartnerParam(adjustEvent, "extern_id", prefsManager.uniqueAppId);
        addPartnerParam(adjustEvent, "pageProduct", isdeal ? "Deals" : "HRS");
    }

    /**
     * Cancellations always use the non-deal campaign values, whatever screen the user is on.
     */
    public final void addCancellationParams(AdjustEvent adjustEvent) {
        addBookingDetailParams(adjustEvent);
        addCancellationPartnerParams(adjustEvent);
        addCampaignCallbackParams(adjustEvent, false);
        addCampaignPartnerParams(adjustEvent, false);
    }

    /**
     * The revenue string goes out as _valueToSum, and the currency as fb_currency, in addition to
     * the plain booking keys.
     */
    public final void addCancellationPartnerParams(AdjustEvent event) {
        addPartnerParam(event, "booking_id", TrackingParams.getParam("reservationProcessNumber"));
        addPartnerParam(event, "hotel_name", TrackingParams.getParam("hotel_name"));
        addPartnerParam(event, "checkout_type", checkoutType());
        addPartnerParam(event, "_valueToSum", TrackingParams.getParam("reservationRevenue"));
        addPartnerParam(event, "fb_currency", TrackingParams.getParam("userCurrency"));
        addPartnerParam(event, "hotel_id", TrackingParams.getParam("hotelId"));
    }

    /**
     * Adds the fb_-prefixed value data plus the checkout type and booking id as partner
     * parameters.
     */
    public final void addCheckoutParams(AdjustEvent adjustEvent, boolean isDeal) {
        addFacebookValueParams(adjustEvent, isDeal);
        addPartnerParam(adjustEvent, "checkout_type", checkoutType());
        addPartnerParam(adjustEvent, "booking_id", TrackingParams.getParam("reservationProcessNumber"));
    }

    /**
     * Deals list payload: common user data without travel_reason, plus the top ten hotel ids on
     * both sides.
     */
    public final void trackDealsList(AdjustEvent dealsPageViewEvent) {
        // callback & partner params
        this.addCommonParams(dealsPageViewEvent, false);
        addHotelIdsAll(dealsPageViewEvent);
    }

    /**
     * Callback side takes isHotelFilter as includeFilter. Partner side always includes
     * vicinity_metric and, because isLogin is false, also currency and country.
     */
    public final void addCommonParams(AdjustEvent adjustEvent, boolean isHotelFilter) {
        this.addUserCallbackParams(adjustEvent, isHotelFilter);
        this.addUserPartnerParams(adjustEvent, true, isHotelFilter, false);
    }

    /**
     * Deal hotel detail payload: common data without travel_reason, plus destination data on both
     * sides.
     */
    public final void trackHotelList(AdjustEvent adjustEvent) {
        // callback & partner params
        this.addCommonParams(adjustEvent, false);
        addSearchParams(adjustEvent);
    }

    /**
     * The confirmation version of addBookingAllParams: the same groups, followed by
     * addBookingParams, which adds booking ids, checkout type and revenue.
     */
    public final void addConfirmationParams(boolean isDeal, AdjustEvent adjustEvent, boolean hotelFilter) {
        // callback & partner params
        addCommonParams(adjustEvent, hotelFilter);
        addSearchAllParams(adjustEvent);
        addLocationParams(adjustEvent);
        addHotelParams(adjustEvent, isDeal);
        addRoomsParams(adjustEvent);
        addBookingParams(adjustEvent);
    }

    /**
     * Always passes true to addCommonParams, so travel_reason is sent regardless of the
     * hotelFilter argument. hotelFilter only reaches addHotelParams as its isDeal flag.
     */
    public final void addDetailParams(boolean hotelFilter, AdjustEvent adjustEvent) {
        // callback & partner params
        addCommonParams(adjustEvent, true);
        addSearchAllParams(adjustEvent);
        addLocationParams(adjustEvent);
        addFilterParams(adjustEvent);
        addHotelParams(adjustEvent, hotelFilter);
    }

    /**
     * Flat partner version of the destination and current-hotel data; each key is dropped when its
     * stored value is empty.
     */
    public final void addDestinationPartnerParams(AdjustEvent adjustEvent) {
        addPartnerParam(adjustEvent, "location_id", TrackingParams.getParam("hotelListLocationId"));

        addPartnerParam(adjustEvent, "destination_zip", TrackingParams.getParam("hotelListDestinationZip"));
        addPartnerParam(adjustEvent, "destination_city", TrackingParams.getParam("hotelListDestinationCity"));
        addPartnerParam(adjustEvent, "destination_region", TrackingParams.getParam("hotelListDestinationRegion"));
        addPartnerParam(adjustEvent, "destination_country", TrackingParams.getParam("hotelListDestinationCountryCode"));
        addPartnerParam(adjustEvent, "hotel_id", TrackingParams.getParam("hotelId"));
        addPartnerParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addPartnerParam(adjustEvent, "hotel_price", TrackingParams.getParam("customerPrice"));
        addPartnerParam(adjustEvent, "deal_price", TrackingParams.getParam("customerPriceDeal"));
        addPartnerParam(adjustEvent, "hotel_currency", TrackingParams.getParam("userCurrency"));
        addPartnerParam(adjustEvent, "hotel_ratings", TrackingParams.getParam("hotelRatingCount"));
        addPartnerParam(adjustEvent, "hotel_ratings_average", TrackingParams.getParam("hotelRatingAverage"));
    }

    /**
     * The hotel JSON here is always the deal variant, which carries deal_price and no
     * recommendation likelihood.
     */
    public final void addDestinationCallbackParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "location_id", TrackingParams.getParam("hotelListLocationId"));
        addCallbackParam(adjustEvent, "destination", destinationJson());
        addCallbackParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addCallbackParam(adjustEvent, "hotel", dealHotelDetailsJson());
    }

    /**
     * single picks the current hotel id; otherwise fb_content_id is the stored top-ten id list.
     * fb_region is filled from the location id, not from the region parameter. Campaign data is
     * appended last.
     */
    public final void addFacebookContentParams(AdjustEvent adjustEvent, boolean single, boolean isdeal) {
        addPartnerParam(adjustEvent, "fb_content_type", "hotel");
        if (single) {
            addPartnerParam(adjustEvent, "fb_content_id", TrackingParams.getParam("hotelId"));
        } else {
            addPartnerParam(adjustEvent, "fb_content_id", TrackingParams.getParam("hotelListTop10HotelIds"));
        }
        addPartnerParam(adjustEvent, "fb_checkin_date", TrackingParams.getParam("searchFromDate"));
        addPartnerParam(adjustEvent, "fb_checkout_date", TrackingParams.getParam("searchToDate"));
        addPartnerParam(adjustEvent, "fb_city", TrackingParams.getParam("hotelListDestinationCity"));
        addPartnerParam(adjustEvent, "fb_region", TrackingParams.getParam("hotelListLocationId"));
        addPartnerParam(adjustEvent, "fb_country",
                TrackingParams.getParam("hotelListDestinationCountryCode"));
        addPartnerParam(adjustEvent, "fb_num_adults", TrackingParams.getParam("searchAdultCount"));
        addPartnerParam(adjustEvent, "fb_num_children", TrackingParams.getParam("searchChildrenCount"));
        addCampaignPartnerParams(adjustEvent, isdeal);
    }

    /**
     * Adds the fb_-prefixed content data for one hotel and picks the deal or regular customer
     * price as _valueToSum.
     */
    public final void addFacebookDetailParams(AdjustEvent adjustEvent, boolean isDeal) {
        addFacebookContentParams(adjustEvent, true, isDeal);
        addPartnerParam(adjustEvent, "fb_currency", TrackingParams.getParam("userCurrency"));
        if (isDeal) {
            addPartnerParam(adjustEvent, "_valueToSum", TrackingParams.getParam("customerPriceDeal"));
        } else {
            addPartnerParam(adjustEvent, "_valueToSum", TrackingParams.getParam("customerPrice"));
        }
    }

    /**
     * List search variant: the content id is the top-ten list, the campaign is always the non-deal
     * one, and star and price ranges use the bracket format of searchStarRange and
     * searchPriceRange.
     */
    public final void addFacebookSearchParams(AdjustEvent adjustEvent) {
        addFacebookContentParams(adjustEvent, false, false);
        addPartnerParam(adjustEvent, "fb_preferred_star_rating", searchStarRange());
        addPartnerParam(adjustEvent, "fb_preferred_price_range", searchPriceRange());
        addPartnerParam(adjustEvent, "search_term", TrackingParams.getParam("searchLocationInputText"));
    }

    /**
     * Builds the same output as addFacebookDetailParams for the same inputs; it is used by the
     * booking form and the checkout event.
     */
    public final void addFacebookValueParams(AdjustEvent adjustEvent, boolean isDeal) {
        addFacebookContentParams(adjustEvent, true, isDeal);
        addPartnerParam(adjustEvent, "fb_currency", TrackingParams.getParam("userCurrency"));
        if (isDeal) {
            addPartnerParam(adjustEvent, "_valueToSum", TrackingParams.getParam("customerPriceDeal"));
        } else {
            addPartnerParam(adjustEvent, "_valueToSum", TrackingParams.getParam("customerPrice"));
        }
    }

    /**
     * Picks the deal hotel JSON on a deals screen and the regular one elsewhere.
     */
    public final void addFavoriteCallbackParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "hotel", userManager.isDealsScreen() ? dealHotelDetailsJson() : hotelDetailsJson());
    }

    /**
     * Only a true flag adds "yes"; false adds nothing rather than "no".
     */
    public final void addFavoriteFlag(AdjustEvent adjustEvent, String key, boolean flag) {
        if (flag) {
            addPartnerParam(adjustEvent, key, "yes");
        }
    }

    public final void addFavoriteCallback(AdjustEvent adjustEvent, String key, boolean flag) {
        if (flag) {
            addCallbackParam(adjustEvent, key, "yes");
        }
    }

    /**
     * The favourite flag is sent on both sides, and only when the hotel is a favourite.
     */
    public final void addFavoriteStatusParams(AdjustEvent adjustEvent) {
        addFavoriteFlag(adjustEvent, "hotel_favorite_status", userManager.isHotelFavourite());
        addFavoriteCallback(adjustEvent, "hotel_favorite_status", userManager.isHotelFavourite());
    }

    /**
     * Sends the whole favourites map as two collections, keys as ids and values as names,
     * formatted by asTrackingCollection, together with the current hotel's data.
     */
    public final void addFavoritesParams(AdjustEvent adjustEvent) {
        addCampaignPartnerParams(adjustEvent, userManager.isDealsScreen());
        addPartnerParam(adjustEvent, "hotel_favorites_ids", TrackingFunctionsKt.asTrackingCollection(favoritesHolder.getFavorites().keySet()));
        addPartnerParam(adjustEvent, "hotel_favorites_names", TrackingFunctionsKt.asTrackingCollection(favoritesHolder.getFavorites().values()));
        String currency = TrackingParams.getParam("userCurrency");
        addPartnerParam(adjustEvent, "hotel_currency", currency);
        addPartnerParam(adjustEvent, "hotel_id", TrackingParams.getParam("hotelId"));
        addPartnerParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addPartnerParam(adjustEvent, "hotel_ratings", TrackingParams.getParam("hotelRatingCount"));
        addPartnerParam(adjustEvent, "hotel_ratings_average", TrackingParams.getParam("hotelRatingAverage"));
        addPartnerParam(adjustEvent, "hotel_recommendation_likelihood", TrackingParams.getParam("hotelRecommendationLikelihood"));
    }

    /**
     * Filters go out twice: as four grouped JSON callback values and as flat partner flags.
     */
    public final void addFilterParams(AdjustEvent adjustEvent) {
        addFilterCallbackParams(adjustEvent);
        addFilterPartnerParams(adjustEvent);
    }

    public final void addFilterCallbackParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "top_criteria_filter", topCriteriaFilterJson());
        addCallbackParam(adjustEvent, "hotel_facilities", hotelFacilitiesJson());
        addCallbackParam(adjustEvent, "room_facilities", roomFacilitiesJson());
        addCallbackParam(adjustEvent, "hotel_type", hotelTypeJson());
    }

    /**
     * Boolean.parseBoolean accepts only "true", ignoring case; null or any other text adds
     * nothing.
     */
    public final void addFilterFlag(AdjustEvent adjustEvent, String key, String value) {
        if (Boolean.parseBoolean(value)) {
            addPartnerParam(adjustEvent, key, "yes");
        }
    }

    /**
     * Same thirty-one filter keys as the four JSON builders, prefixed with their group name and
     * sent flat. Only active filters appear.
     */
    public final void addFilterPartnerParams(AdjustEvent adjustEvent) {
        addFilterFlag(adjustEvent, "top_criteria_filter_free_cancelation", TrackingParams.getParam("hotelListFilterFreeCancellation"));
        addFilterFlag(adjustEvent, "top_criteria_filter_free_internet_in_room", TrackingParams.getParam("hotelListFilterWifiInRoom"));
        addFilterFlag(adjustEvent, "top_criteria_filter_parking", TrackingParams.getParam("hotelListFilterParking"));
        addFilterFlag(adjustEvent, "top_criteria_filter_swimming_pool", TrackingParams.getParam("hotelListFilterSwimmingPool"));
        addFilterFlag(adjustEvent, "top_criteria_filter_sauna", TrackingParams.getParam("hotelListFilterSauna"));
        addFilterFlag(adjustEvent, "top_criteria_filter_hrs_top_quality_hotels", TrackingParams.getParam("hotelListFilterHrsTopQualityHotels"));
        addFilterFlag(adjustEvent, "top_criteria_filter_pets_allowed", TrackingParams.getParam("hotelListFilterPetsAllowed"));

        addFilterFlag(adjustEvent, "hotel_facilities_lift", TrackingParams.getParam("hotelListFilterHotelLift"));
        addFilterFlag(adjustEvent, "hotel_facilities_hotel_bar", TrackingParams.getParam("hotelListFilterHotelBar"));
        addFilterFlag(adjustEvent, "hotel_facilities_air_conditioning", TrackingParams.getParam("hotelListFilterHotelAirConditioning"));
        addFilterFlag(adjustEvent, "hotel_facilities_non_smoking_room", TrackingParams.getParam("hotelListFilterHotelNonSmokingRoom"));
        addFilterFlag(adjustEvent, "hotel_facilities_restaurant", TrackingParams.getParam("hotelListFilterHotelRestaurant"));
        addFilterFlag(adjustEvent, "hotel_facilities_wifi", TrackingParams.getParam("hotelListFilterHotelWifi"));
        addFilterFlag(adjustEvent, "hotel_facilities_wheelchair_friendly", TrackingParams.getParam("hotelListFilterHotelWheelchairFriendly"));
        addFilterFlag(adjustEvent, "hotel_facilities_wellness", TrackingParams.getParam("hotelListFilterHotelWellness"));
        addFilterFlag(adjustEvent, "hotel_facilities_fitness_studio", TrackingParams.getParam("hotelListFilterHotelFitnessStudio"));

        addFilterFlag(adjustEvent, "room_facilities_bathroom", TrackingParams.getParam("hotelListFilterRoomBathroom"));
        addFilterFlag(adjustEvent, "room_facilities_cable_tv", TrackingParams.getParam("hotelListFilterRoomCableTv"));
        addFilterFlag(adjustEvent, "room_facilities_air_conditioning", TrackingParams.getParam("hotelListFilterRoomAirConditioning"));
        addFilterFlag(adjustEvent, "room_facilities_mini_bar", TrackingParams.getParam("hotelListFilterRoomMiniBar"));
        addFilterFlag(adjustEvent, "room_facilities_dsl_broadband_internet_access", TrackingParams.getParam("hotelListFilterRoomDslBroadbandInternetAccess"));
        addFilterFlag(adjustEvent, "room_facilities_safe", TrackingParams.getParam("hotelListFilterRoomSafe"));
        addFilterFlag(adjustEvent, "room_facilities_wheelchair_friendly", TrackingParams.getParam("hotelListFilterRoomWheelchairFriendly"));
        addFilterFlag(adjustEvent, "room_facilities_pay_tv", TrackingParams.getParam("hotelListFilterRoomPayTv"));

        addFilterFlag(adjustEvent, "hotel_type_art_design", TrackingParams.getParam("hotelListFilterHotelTypeArtDesign"));
        addFilterFlag(adjustEvent, "hotel_type_business", TrackingParams.getParam("hotelListFilterHotelTypeBusiness"));
        addFilterFlag(adjustEvent, "hotel_type_family", TrackingParams.getParam("hotelListFilterHotelTypeFamily"));
        addFilterFlag(adjustEvent, "hotel_type_holiday", TrackingParams.getParam("hotelListFilterHotelTypeHoliday"));
        addFilterFlag(adjustEvent, "hotel_type_country", TrackingParams.getParam("hotelListFilterHotelTypeCountry"));
        addFilterFlag(adjustEvent, "hotel_type_sport_leisure", TrackingParams.getParam("hotelListFilterHotelTypeSportLeisure"));
        addFilterFlag(adjustEvent, "hotel_type_city", TrackingParams.getParam("hotelListFilterHotelTypeCity"));
        addFilterFlag(adjustEvent, "hotel_type_wellness", TrackingParams.getParam("hotelListFilterHotelTypeWellness"));
    }

    /**
     * Same result as addHotelIdsAll, built from the two single-sided helpers.
     */
    public final void addHotelIdList(AdjustEvent adjustEvent) {
        addHotelIdsCallback(adjustEvent);
        addHotelIdsPartner(adjustEvent);
    }

    public final void addHotelIdsAll(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "hotel_ids", TrackingParams.getParam("hotelListTop10HotelIds"));
        addPartnerParam(adjustEvent, "hotel_ids", TrackingParams.getParam("hotelListTop10HotelIds"));
    }

    /**
     * The hotel name is sent as its own value next to the hotel JSON, whose variant follows
     * isDeal.
     */
    public final void addHotelNameParams(AdjustEvent adjustEvent, boolean isDeal) {
        String hotel;
        if (isDeal) {
            hotel = dealHotelDetailsJson();
        } else {
            hotel = hotelDetailsJson();
        }
        addCallbackParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addCallbackParam(adjustEvent, "hotel", hotel);
    }

    public final void addHotelIdsPartner(AdjustEvent adjustEvent) {
        addPartnerParam(adjustEvent, "hotel_ids", TrackingParams.getParam("hotelListTop10HotelIds"));
    }

    public final void addHotelIdsCallback(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "hotel_ids", TrackingParams.getParam("hotelListTop10HotelIds"));
    }

    /**
     * Callback side: name and hotel JSON. Partner side: flat hotel fields.
     */
    public final void addHotelParams(AdjustEvent adjustEvent, boolean isDeal) {
        addHotelNameParams(adjustEvent, isDeal);
        addHotelPartnerParams(adjustEvent, isDeal);
    }

    /**
     * deal_price is sent only for deals, and hotel_recommendation_likelihood only for non-deals.
     * hotel_price is sent in both cases.
     */
    public final void addHotelPartnerParams(AdjustEvent adjustEvent, boolean isDeal) {
        addPartnerParam(adjustEvent, "hotel_id", TrackingParams.getParam("hotelId"));
        addPartnerParam(adjustEvent, "hotel_name", TrackingParams.getParam("hotel_name"));
        addPartnerParam(adjustEvent, "hotel_price", TrackingParams.getParam("customerPrice"));
        if (isDeal) {
            addPartnerParam(adjustEvent, "deal_price", TrackingParams.getParam("customerPriceDeal"));
        }
        addPartnerParam(adjustEvent, "hotel_currency", TrackingParams.getParam("userCurrency"));
        addPartnerParam(adjustEvent, "hotel_ratings", TrackingParams.getParam("hotelRatingCount"));
        addPartnerParam(adjustEvent, "hotel_ratings_average", TrackingParams.getParam("hotelRatingAverage"));
        if (!isDeal) {
            addPartnerParam(adjustEvent, "hotel_recommendation_likelihood", TrackingParams.getParam("hotelRecommendationLikelihood"));
        }
    }

    /**
     * Hotel list page payload: common data with travel_reason, search, location and filter data,
     * then the top-ten ids.
     */
    public final void addListingParams(AdjustEvent adjustEvent) {
        addCommonParams(adjustEvent, true);
        addSearchAllParams(adjustEvent);
        addLocationParams(adjustEvent);
        addFilterParams(adjustEvent);
        addHotelIdList(adjustEvent);
    }

    /**
     * Flat destination fields only, without the current-hotel fields that
     * addDestinationPartnerParams also sends.
     */
    public final void addLocationPartnerParams(AdjustEvent adjustEvent) {
        addPartnerParam(adjustEvent, "location_id", TrackingParams.getParam("hotelListLocationId"));
        addPartnerParam(adjustEvent, "destination_zip", TrackingParams.getParam("hotelListDestinationZip"));
        addPartnerParam(adjustEvent, "destination_city", TrackingParams.getParam("hotelListDestinationCity"));
        addPartnerParam(adjustEvent, "destination_region", TrackingParams.getParam("hotelListDestinationRegion"));
        addPartnerParam(adjustEvent, "destination_country", TrackingParams.getParam("hotelListDestinationCountryCode"));
    }

    /**
     * The callback side groups the destination into one JSON value, which destinationJson leaves
     * null when no destination field is stored.
     */
    public final void addLocationCallbackParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "location_id", TrackingParams.getParam("hotelListLocationId"));
        addCallbackParam(adjustEvent, "destination", destinationJson());
    }

    public final void addLocationParams(AdjustEvent adjustEvent) {
        addLocationCallbackParams(adjustEvent);
        addLocationPartnerParams(adjustEvent);
    }

    /**
     * A null bundle or a missing bonusCardNumberUseStatus adds nothing; otherwise the status goes
     * to both sides.
     */
    public final void addLoyaltyIdUseParams(AdjustEvent adjustEvent, Bundle options) {
        if (options == null) return;
        addPartnerParam(adjustEvent, "loyalty_id_use", options.getString("bonusCardNumberUseStatus"));
        addCallbackParam(adjustEvent, "loyalty_id_use", options.getString("bonusCardNumberUseStatus"));
    }

    /**
     * The isPiwik flag controls the callback copy and isAdjust the partner copy. The bonus card
     * JSON is built once from the current profile and reused for both.
     */
    public final void addLoyaltyNumbersParams(AdjustEvent adjustEvent, boolean isPiwik, boolean isAdjust) {
        MyHrsAccountStore myHrsManager = this.myHrsManager;
        if (myHrsManager != null) {
            String loyaltyNumbers = bonusCardHelper.getBonusCardsJson(myHrsManager.getProfile());
            if (isPiwik) {
                addCallbackParam(adjustEvent, "loyalty_numbers_saved", loyaltyNumbers);
            }
            if (isAdjust) {
                addPartnerParam(adjustEvent, "loyalty_numbers_saved", loyaltyNumbers);
            }
        }
    }

    /**
     * A null bundle adds nothing. A missing card number is still passed to both provider lookups,
     * and whatever empty results they return are then dropped by the add helpers.
     */
    public final void addLoyaltyPartnerParams(AdjustEvent adjustEvent, Bundle options) {
        if (options == null) return;
        String number = options.getString("bonusCardNumberUsed");
        String programCode = bonusCardHelper.getProviderCode(number);
        String programName = bonusCardHelper.getProviderLabel(number);
        addPartnerParam(adjustEvent, "loyalty_partner", programCode);
        addCallbackParam(adjustEvent, "loyalty_partner", programCode);
        addPartnerParam(adjustEvent, "loyalty_partner_program", programName);
        addCallbackParam(adjustEvent, "loyalty_partner_program", programName);
    }

    /**
     * Single gate for partner parameters, with the same empty-value rule as addCallbackParam.
     */
    public final void addPartnerParam(AdjustEvent adjustEvent, String key, String val) {
        if (adjustEvent == null || CommonUtils.isEmptyText(key) || CommonUtils.isEmptyText(val)) return;
        adjustEvent.addPartnerParameter(key, val);
    }

    /**
     * Without a stored revenue nothing is set. A parse failure logs, reports a warning and leaves
     * revenue at -1.0, which skips setRevenue. Example: "120.50" gives setRevenue(120.5,
     * userCurrency); "0" is also sent, as 0.0.
     */
    public final void setReservationRevenue(AdjustEvent adjustEvent) {
        String reservationRevenue = TrackingParams.getParam("reservationRevenue");
        if (reservationRevenue == null) return;
        double revenue = -1.0;
        try {
            revenue = Double.parseDouble(reservationRevenue);
        } catch (NumberFormatException e) {
            Logger.logWarning(TAG, e.toString());
            customWarningReporter.sendShortWarning(
                    "Adjust Reservation Revenue",
                    "Number Format Exception " + -1.0,
                    Subsystem.Adjust,
                    Subsystem.Tracking);
        }

        if (revenue >= 0.0) {
            adjustEvent.setRevenue(revenue, TrackingParams.getParam("userCurrency"));
        }
    }

    /**
     * roomOffersJson always returns at least "[]", so the rooms callback is present even when no
     * room offer is stored.
     */
    public final void addRoomsCallback(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "rooms", roomOffersJson());
    }

    public final void addRoomsParams(AdjustEvent adjustEvent) {
        addRoomsCallback(adjustEvent);
    }

    /**
     * Search data is sent as callbacks first, then as partner parameters.
     */
    public final void addSearchAllParams(AdjustEvent adjustEvent) {
        this.addSearchCallbackParams(adjustEvent);
        this.addSearchPartnerParams(adjustEvent);
    }

    /**
     * Callback side groups persons and rooms into JSON objects; the four ranges use the bracket
     * formats below.
     */
    public final void addSearchCallbackParams(AdjustEvent adjustEvent) {
        addCallbackParam(adjustEvent, "search_type", TrackingParams.getParam("searchType"));
        addCallbackParam(adjustEvent, "search_term", TrackingParams.getParam("searchLocationInputText"));
        addCallbackParam(adjustEvent, "checkin_date", TrackingParams.getParam("searchFromDate"));
        addCallbackParam(adjustEvent, "checkout_date", TrackingParams.getParam("searchToDate"));
        addCallbackParam(adjustEvent, "number_of_persons", numberOfPersonsJson());
        addCallbackParam(adjustEvent, "number_of_rooms", numberOfRoomsJson());
        addCallbackParam(adjustEvent, "duration_of_stay", TrackingParams.getParam("searchDurationOfStay"));
        addCallbackParam(adjustEvent, "days_to_arrival", TrackingParams.getParam("searchDaysToArrival"));
        addCallbackParam(adjustEvent, "preferred_star_rating", searchStarRange());
        addCallbackParam(adjustEvent, "preferred_price_range", searchPriceRange());
        addCallbackParam(adjustEvent, "preferred_rating_range", searchRatingRange());
        addCallbackParam(adjustEvent, "preferred_vicinity_range", searchVicinityRange());
    }

    public final void addSearchParams(AdjustEvent adjustEvent) {
        addDestinationCallbackParams(adjustEvent);
        addDestinationPartnerParams(adjustEvent);
    }

    /**
     * Partner side sends adults and children as separate values. A room count of exactly "0" is
     * left out, while a missing one is dropped by addPartnerParam.
     */
    public final void addSearchPartnerParams(AdjustEvent adjustEvent) {
        addPartnerParam(adjustEvent, "search_type", TrackingParams.getParam("searchType"));
        addPartnerParam(adjustEvent, "search_term", TrackingParams.getParam("searchLocationInputText"));
        addPartnerParam(adjustEvent, "checkin_date", TrackingParams.getParam("searchFromDate"));
        addPartnerParam(adjustEvent, "checkout_date", TrackingParams.getParam("searchToDate"));
        addPartnerParam(adjustEvent, "number_of_adults", TrackingParams.getParam("searchAdultCount"));
        addPartnerParam(adjustEvent, "number_of_children", TrackingParams.getParam("searchChildrenCount"));
        if (!"0".equals(TrackingParams.getParam("searchSingleRoomCount")))
            addPartnerParam(adjustEvent, "number_of_single_rooms", TrackingParams.getParam("searchSingleRoomCount"));
        if (!"0".equals(TrackingParams.getParam("searchDoubleRoomCount")))
            addPartnerParam(adjustEvent, "number_of_double_rooms", TrackingParams.getParam("searchDoubleRoomCount"));
        addPartnerParam(adjustEvent, "duration_of_stay", TrackingParams.getParam("searchDurationOfStay"));
        addPartnerParam(adjustEvent, "days_to_arrival", TrackingParams.getParam("searchDaysToArrival"));
        addPartnerParam(adjustEvent, "preferred_star_rating", searchStarRange());
        addPartnerParam(adjustEvent, "preferred_price_range", searchPriceRange());
        addPartnerParam(adjustEvent, "preferred_rating_range", searchRatingRange());
        addPartnerParam(adjustEvent, "preferred_vicinity_range", searchVicinityRange());
    }

    /**
     * Price limits of "0" are treated as unset and left out. The total sums single, double and
     * extra child rooms, each defaulting to 0: 1 single, 2 double and 0 extra give "3"; a total of
     * 0 is not sent.
     */
    public final void addSearchSharedParams(AdjustEvent adjustEvent) {
        addPartnerParam(adjustEvent, "osName", "android");

        String maxPriceFilterValue = TrackingParams.getParam("searchFilterMaxPrice");
        if (!"0".equals(maxPriceFilterValue)) {
            addPartnerParam(adjustEvent, "searchFilterPriceHigh", maxPriceFilterValue);
        }

        String minPriceFilterValue = TrackingParams.getParam("searchFilterMinPrice");
        if (!"0".equals(minPriceFilterValue)) {
            addPartnerParam(adjustEvent, "searchFilterPriceLow", minPriceFilterValue);
        }

        int roomCount = TrackingParams.getIntParam("searchSingleRoomCount", 0)
                + TrackingParams.getIntParam("searchDoubleRoomCount", 0)
                + TrackingParams.getIntParam("extraRoomForChildrenCount", 0);
        if (roomCount > 0) {
            addPartnerParam(adjustEvent, "numberOfRoomsTotal", String.valueOf(roomCount));
        }

        // The counter advances only for non-empty entries, so ["a", "", "b"] gives
        // hotel_last_viewed_1=a and hotel_last_viewed_2=b, with no gaps.
        int hotelsCounter = 1;
        for (String hotel : lastViewed.getLastViewedHotels()) {
            if (!CommonUtils.isEmptyText(hotel)) {
                String hotelParamName = String.format("hotel_last_viewed_%s", hotelsCounter++);
                addPartnerParam(adjustEvent, hotelParamName, hotel);
            }
        }
    }

    /**
     * Sends the registration flag to both callback and partner params.
     */
    public final void addSmartHotelParams(AdjustEvent adjustEvent) {
        addSmartHotelFlags(adjustEvent, true, true);
    }

    public final void addSmartHotelFlags(AdjustEvent adjustEvent, boolean isPiwik, boolean isAdjust) {
        // The value is always "TRUE" or "FALSE", never empty, so every requested side receives it.
        String isSet = isSmartHotelRegistered() ? "TRUE" : "FALSE";
        if (isPiwik) {
            addCallbackParam(adjustEvent, "smarthotel_registered", isSet);
        }
        if (isAdjust) {
            addPartnerParam(adjustEvent, "smarthotel_registered", isSet);
        }
    }

    /**
     * country and language pass through the CountryNames and LanguageNames converters before
     * sending. travel_reason is added only with includeFilter, and becomes "unknown" when empty.
     */
    public final void addUserCallbackParams(AdjustEvent adjustEvent, boolean includeFilter) {
        String country = TrackingParams.getParam("userCountry");
        addCallbackParam(adjustEvent, "user_country", CountryNames.getCountryName(country, true));
        addCallbackParam(adjustEvent, "user_language", LanguageNames.getLanguageCode(TrackingParams.getParam("userLanguage"), false));
        addCallbackParam(adjustEvent, "user_currency", TrackingParams.getParam("userCurrency"));
        addCallbackParam(adjustEvent, "vicinity_metric", TrackingParams.getParam("userVicinityMetric"));
        addCallbackParam(adjustEvent, "customer_key", TrackingParams.getParamOrDefault("customerKey", ""));
        addCallbackParam(adjustEvent, "originalPartnerkKKey", TrackingParams.getParamOrDefault("originalPartnerkKKey", ""));
        addCallbackParam(adjustEvent, "app_version", TrackingParams.getParam("appVersion"));
        addCallbackParam(adjustEvent, "device_model", TrackingParams.getParam("deviceModel"));
        addCallbackParam(adjustEvent, "device_type", TrackingParams.getParam("deviceType"));

        if (includeFilter) {
            String reason = TrackingParams.getParam("corporateTravelReason");
            addCallbackParam(adjustEvent, "travel_reason", CommonUtils.isEmptyText(reason) ? "unknown" : reason);
        }

        // Account id and type are sent only when a user id is stored. A type of exactly "0" maps
        // to private; anything else, including a missing type, maps to business.
        String myHrsUserId = TrackingParams.getParam("myHrsUserId");
        if (!CommonUtils.isEmptyText(myHrsUserId)) {
            addCallbackParam(adjustEvent, "myhrs_id", myHrsUserId);
            String accountType = "0".equals(TrackingParams.getParam("myHrsAccountType")) ? "private" : "business";
            addCallbackParam(adjustEvent, "myhrs_account_type", accountType);
        }
        addCallbackParam(adjustEvent, "userType", userTypeValue());
    }

    /**
     * isLogin=true leaves out currency and country. includeVicinityMetric and includeFilter gate
     * vicinity_metric and travel_reason. The trailing user_bookings is always sent, because
     * String.valueOf of the count is never empty.
     */
    public final void addUserPartnerParams(AdjustEvent adjustEvent, boolean includeVicinityMetric, boolean includeFilter, boolean isLogin) {
        addPartnerParam(adjustEvent, "user_language", LanguageNames.getLanguageCode(TrackingParams.getParam("userLanguage"), false));
        if (!isLogin) {
            addPartnerParam(adjustEvent, "user_currency", TrackingParams.getParam("userCurrency"));
            String country = TrackingParams.getParam("userCountry");
            addPartnerParam(adjustEvent, "user_country", CountryNames.getCountryName(country, true));
        }

        if (includeVicinityMetric) {
            addPartnerParam(adjustEvent, "vicinity_metric", TrackingParams.getParam("userVicinityMetric"));
        }

        addPartnerParam(adjustEvent, "customer_key", TrackingParams.getParamOrDefault("customerKey", ""));
        addPartnerParam(adjustEvent, "originalPartnerkKKey", TrackingParams.getParamOrDefault("originalPartnerkKKey", ""));
        addPartnerParam(adjustEvent, "app_version", TrackingParams.getParam("appVersion"));
        addPartnerParam(adjustEvent, "device_model", TrackingParams.getParam("deviceModel"));
        addPartnerParam(adjustEvent, "device_type", TrackingParams.getParam("deviceType"));

        if (includeFilter) {
            String reason = TrackingParams.getParam("corporateTravelReason");
            addPartnerParam(adjustEvent, "travel_reason", CommonUtils.isEmptyText(reason) ? "unknown" : reason);
        }

        String myHrsUserId = TrackingParams.getParam("myHrsUserId");
        if (!CommonUtils.isEmptyText(myHrsUserId)) {
            addPartnerParam(adjustEvent, "myhrs_id", myHrsUserId);
            String accountType = "0".equals(TrackingParams.getParam("myHrsAccountType")) ? "private" : "business";
            addPartnerParam(adjustEvent, "myhrs_account_type", accountType);
        }

        addPartnerParam(adjustEvent, "userType", userTypeValue());
        String numberOfBookings = String.valueOf(userManager.getNumberOfBookings());
        addPartnerParam(adjustEvent, "user_bookings", numberOfBookings);
    }

    /** Corporate Traveller = {@code 2}, not logged in = {@code 99} */
    public final String userTypeValue() {
        // Traces: no auto-login, or no profile, gives "99". An auto-login profile of type 1 gives
        // "1", or "2" when the corporate manager is logged in. A profile type of -1 without
        // corporate login is mapped to "99".
        MyHrsProfile myHrsProfile = myHrsManager.getProfile();
        boolean isMyHrs = myHrsManager.isAutoLogin() && myHrsProfile != null;
        final int corporateCustomer = 2;
        final int noLoginCustomer = 99;
        int userType = noLoginCustomer;
        if (isMyHrs) {
            userType = myHrsProfile.getCustomerType();
            if (corporateManager.isLoggedIn()) userType = corporateCustomer;
        }
        if (userType == -1) userType = noLoginCustomer;
        return String.valueOf(userType);
    }

    /**
     * Registered means the account store holds a non-null, non-empty secret; the secret itself is
     * never sent.
     */
    public final boolean isSmartHotelRegistered() {
        String smartHotelPin = myHrsManager.getSecret();
        return !(smartHotelPin == null || smartHotelPin.length() == 0);
    }

    /**
     * Plain concatenation with no escaping. A null value becomes the text null inside quotes, so
     * jsonPair("id", null) gives "id":"null".
     */
    public final String jsonPair(String key, String value) {
        return "\"" + key + "\":\"" + value + "\"";
    }

    /**
     * A buffer holding only "{}" has length 2 and yields null, which then drops the whole key in
     * addCallbackParam. Any appended pair makes it longer and returns the text.
     */
    public final String jsonOrNull(StringBuffer buffer) {
        return buffer != null && buffer.length() > 2 ? buffer.toString() : null;
    }

    /**
     * Always returns a two-field object, even when both values are missing; this is why the
     * booking callback is never dropped.
     */
    public final String bookingJson() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");

        String bookingId = TrackingParams.getParam("reservationProcessNumber");
        buffer.append(jsonPair("id", bookingId));
        buffer.append(",");

        String userBookings = TrackingParams.getParam("reservationCount");
        buffer.append(jsonPair("user_bookings", userBookings));

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Regular hotel JSON with six fixed fields in a fixed order; a missing value appears as the
     * text null.
     */
    public final String hotelDetailsJson() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");

        String hotelId = TrackingParams.getParam("hotelId");
        buffer.append(jsonPair("id", hotelId));
        buffer.append(",");

        String price = TrackingParams.getParam("customerPrice");
        buffer.append(jsonPair("price", price));
        buffer.append(",");

        String currency = TrackingParams.getParam("userCurrency");
        buffer.append(jsonPair("currency", currency));
        buffer.append(",");

        String ratingCount = TrackingParams.getParam("hotelRatingCount");
        buffer.append(jsonPair("ratings", ratingCount));
        buffer.append(",");

        String ratingAverage = TrackingParams.getParam("hotelRatingAverage");
        buffer.append(jsonPair("ratings_average", ratingAverage));
        buffer.append(",");

        String hotel_recommendation_likelihood = TrackingParams.getParam("hotelRecommendationLikelihood");
        buffer.append(jsonPair("recommendation_likelihood", hotel_recommendation_likelihood));

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Deal variant: it adds deal_price and drops recommendation_likelihood compared to
     * hotelDetailsJson.
     */
    public final String dealHotelDetailsJson() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");

        String hotelId = TrackingParams.getParam("hotelId");
        buffer.append(jsonPair("id", hotelId));
        buffer.append(",");

        String priceRaw = TrackingParams.getParam("customerPrice");
        buffer.append(jsonPair("price", priceRaw));
        buffer.append(",");

        String priceDeal = TrackingParams.getParam("customerPriceDeal");
        buffer.append(jsonPair("deal_price", priceDeal));
        buffer.append(",");

        String currency = TrackingParams.getParam("userCurrency");
        buffer.append(jsonPair("currency", currency));
        buffer.append(",");

        String ratingCount = TrackingParams.getParam("hotelRatingCount");
        buffer.append(jsonPair("ratings", ratingCount));
        buffer.append(",");

        String ratingAverage = TrackingParams.getParam("hotelRatingAverage");
        buffer.append(jsonPair("ratings_average", ratingAverage));

        buffer.append("}");
        return buffer.toString();
    }

    public final String numberOfPersonsJson() {
        // Returns null only when both counts are missing. With just one present, the other is
        // written as the text null.
        if (TrackingParams.getParam("searchAdultCount") == null && TrackingParams.getParam("searchChildrenCount") == null) return null;
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        String adultCount = TrackingParams.getParam("searchAdultCount");
        buffer.append(jsonPair("adults", adultCount));
        buffer.append(",");
        String childrenCount = TrackingParams.getParam("searchChildrenCount");
        buffer.append(jsonPair("children", childrenCount));
        buffer.append("}");
        return buffer.toString();
    }

    public final String destinationJson() {
        // Returns null only when all four destination fields are missing. Otherwise every field is
        // written, missing ones as the text null.
        if (TrackingParams.getParam("hotelListDestinationZip") == null && TrackingParams.getParam("hotelListDestinationCity") == null && TrackingParams.getParam("hotelListDestinationRegion") == null && TrackingParams.getParam("hotelListDestinationCountryCode") == null)
            return null;
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        String zip = TrackingParams.getParam("hotelListDestinationZip");
        buffer.append(jsonPair("zip", zip));
        buffer.append(",");
        String city = TrackingParams.getParam("hotelListDestinationCity");
        buffer.append(jsonPair("city", city));
        buffer.append(",");
        String region = TrackingParams.getParam("hotelListDestinationRegion");
        buffer.append(jsonPair("region", region));
        buffer.append(",");
        String counerCode = TrackingParams.getParam("hotelListDestinationCountryCode");
        buffer.append(jsonPair("country", counerCode));
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Returns null only when both counts are missing. A count of "0" is skipped: single "0" and
     * double "2" give {"double_rooms":"2"}. Both "0" give "{}", which is returned as is because
     * this builder does not use jsonOrNull.
     */
    public final String numberOfRoomsJson() {
        if (TrackingParams.getParam("searchSingleRoomCount") == null && TrackingParams.getParam("searchDoubleRoomCount") == null)
            return null;
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        boolean noneAppendedYet = true;
        if (!"0".equals(TrackingParams.getParam("searchSingleRoomCount"))) {
            String singleRoomCount = TrackingParams.getParam("searchSingleRoomCount");
            builder.append(jsonPair("single_rooms", singleRoomCount));
            noneAppendedYet = false;
        }
        if (!"0".equals(TrackingParams.getParam("searchDoubleRoomCount"))) {
            if (!noneAppendedYet) builder.append(",");
            String doubleRoomCount = TrackingParams.getParam("searchDoubleRoomCount");
            builder.append(jsonPair("double_rooms", doubleRoomCount));
        }
        builder.append("}");
        return builder.toString();
    }

    /** Builds a JSON array of the selected room offers, read until the first missing index. */
    public final String roomOffersJson() {
        // Walks offers 0, 1, 2 and so on until the first index without a customerPrice, so offers
        // 0 and 1 followed by a missing 2 give two objects, and any later index is never read.
        // Every object reuses the current hotelId and has a fixed quantity of "1".
        String hotelId = TrackingParams.getParam("hotelId");
        StringBuilder builder = new StringBuilder("[");
        int index = 0;
        boolean first = true;
        String price;
        do {
            // Keys look like bookingMaskSelectedRoomOffer-0-customerPrice, with the index between
            // the dashes.
            String prefix = String.format("%s-%s-", "bookingMaskSelectedRoomOffer", Integer.toString(index));
            price = TrackingParams.getParam(prefix + "customerPrice");
            if (price != null) {
                if (!first) {
                    builder.append(",");
                } else {
                    first = false;
                }
                builder.append("{" + jsonPair("product_id", hotelId) + "," + jsonPair("price", price) + ","
                        + jsonPair("currency", TrackingParams.getParam(prefix + "customerCurrency")) + ","
                        + jsonPair("room_type", TrackingParams.getParam(prefix + "roomType")) + ","
                        + jsonPair("room_category", TrackingParams.getParam(prefix + "roomCategory")) + ","
                        + jsonPair("quantity", "1") + "}");
            }
            // The index advances even on the final, missing iteration; the loop condition reads
            // the price of the index just tried.
            index++;
        } while (price != null);
        return builder.append("]").toString();
    }

    /**
     * An empty or "0" minimum means no star filter and returns "", which the add helpers drop; "3"
     * gives "[3,5]".
     */
    public final String searchStarRange() {
        String minStarFilterValue = TrackingParams.getParam("searchFilterMinStars");
        return CommonUtils.isEmptyText(minStarFilterValue) || "0".equals(minStarFilterValue) ? "" : String.format(Locale.getDefault(), "[%s,5]", minStarFilterValue);
    }

    /**
     * A missing or "0" maximum becomes -1, and a missing or "0" minimum becomes 0. With both unset
     * the result is "", otherwise "[min,max]": min 50 and no max give "[50,-1]"; no min and max
     * 200 give "[0,200]".
     */
    public final String searchPriceRange() {
        String maxPriceFilterValue = TrackingParams.getParam("searchFilterMaxPrice");
        String minPriceFilterValue = TrackingParams.getParam("searchFilterMinPrice");
        if (CommonUtils.isEmptyText(maxPriceFilterValue) || "0".equals(maxPriceFilterValue))
            maxPriceFilterValue = "-1";
        if (CommonUtils.isEmptyText(minPriceFilterValue) || "0".equals(minPriceFilterValue))
            minPriceFilterValue = "0";
        return "-1".equals(maxPriceFilterValue) && "0".equals(minPriceFilterValue) ? "" : String.format(Locale.getDefault(), "[%s,%s]", minPriceFilterValue, maxPriceFilterValue);
    }

    /**
     * Only a missing rating returns ""; a stored "7" gives "[7,10]".
     */
    public final String searchRatingRange() {
        String minRatingFilterValue = TrackingParams.getParam("searchFilterMinRating");
        return minRatingFilterValue == null ? "" : String.format("[%s,10]", minRatingFilterValue);
    }

    /**
     * Only a missing distance returns ""; a stored "5" gives "[0,5]".
     */
    public final String searchVicinityRange() {
        String maxDistanceFilterValue = TrackingParams.getParam("searchFilterMaxDistance");

        return maxDistanceFilterValue == null ? "" : String.format(Locale.getDefault(), "[0,%s]", maxDistanceFilterValue);
    }

    /**
     * Each step ORs its result into priorFilterExists, so the next pair knows whether it needs a
     * comma. The last result is ignored because nothing follows it. Example: business and city
     * active give {"business":"yes","city":"yes"}; no active type gives null.
     */
    public final String hotelTypeJson() {
        StringBuffer hotelTypeFilter = new StringBuffer();
        hotelTypeFilter.append("{");
        boolean priorFilterExists = false;

        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "art_design", "hotelListFilterHotelTypeArtDesign", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "business", "hotelListFilterHotelTypeBusiness", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "family", "hotelListFilterHotelTypeFamily", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "holiday", "hotelListFilterHotelTypeHoliday", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "country", "hotelListFilterHotelTypeCountry", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "sport_leisure", "hotelListFilterHotelTypeSportLeisure", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelTypeFilter, "city", "hotelListFilterHotelTypeCity", priorFilterExists);
        appendFilterFlag(hotelTypeFilter, "wellness", "hotelListFilterHotelTypeWellness", priorFilterExists);

        hotelTypeFilter.append("}");

        return jsonOrNull(hotelTypeFilter);
    }

    /**
     * Same comma chaining as hotelTypeJson over the nine hotel facility filters; returns null when
     * none is active.
     */
    public final String hotelFacilitiesJson() {
        StringBuffer hotelFacilitiesFilter = new StringBuffer();
        hotelFacilitiesFilter.append("{");
        boolean priorFilterExists = false;
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "lift", "hotelListFilterHotelLift", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "hotel_bar", "hotelListFilterHotelBar", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "air_conditioning", "hotelListFilterHotelAirConditioning", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "non_smoking_room", "hotelListFilterHotelNonSmokingRoom", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "restaurant", "hotelListFilterHotelRestaurant", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "wifi", "hotelListFilterHotelWifi", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "wheelchair_friendly", "hotelListFilterHotelWheelchairFriendly", priorFilterExists);
        priorFilterExists |= appendFilterFlag(hotelFacilitiesFilter, "wellness", "hotelListFilterHotelWellness", priorFilterExists);
        appendFilterFlag(hotelFacilitiesFilter, "fitness_studio", "hotelListFilterHotelFitnessStudio", priorFilterExists);
        hotelFacilitiesFilter.append("}");

        return jsonOrNull(hotelFacilitiesFilter);
    }

    /**
     * Same comma chaining over the eight room facility filters; returns null when none is active.
     */
    public final String roomFacilitiesJson() {
        StringBuffer roomFacilitiesFilter = new StringBuffer();
        roomFacilitiesFilter.append("{");
        boolean priorFilterExists = false;
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "bathroom", "hotelListFilterRoomBathroom", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "cable_tv", "hotelListFilterRoomCableTv", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "air_conditioning", "hotelListFilterRoomAirConditioning", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "mini_bar", "hotelListFilterRoomMiniBar", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "dsl_broadband_internet_access", "hotelListFilterRoomDslBroadbandInternetAccess", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "safe", "hotelListFilterRoomSafe", priorFilterExists);
        priorFilterExists |= appendFilterFlag(roomFacilitiesFilter, "wheelchair_friendly", "hotelListFilterRoomWheelchairFriendly", priorFilterExists);
        appendFilterFlag(roomFacilitiesFilter, "pay_tv", "hotelListFilterRoomPayTv", priorFilterExists);
        roomFacilitiesFilter.append("}");

        return jsonOrNull(roomFacilitiesFilter);
    }

    /**
     * Same comma chaining over the seven top criteria filters; returns null when none is active.
     */
    public final String topCriteriaFilterJson() {
        StringBuffer topCriteriaFilter = new StringBuffer();
        topCriteriaFilter.append("{");
        boolean priorFilterExists = false;
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "free_cancelation", "hotelListFilterFreeCancellation", priorFilterExists);
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "free_internet_in_room", "hotelListFilterWifiInRoom", priorFilterExists);
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "parking", "hotelListFilterParking", priorFilterExists);
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "swimming_pool", "hotelListFilterSwimmingPool", priorFilterExists);
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "sauna", "hotelListFilterSauna", priorFilterExists);
        priorFilterExists |= appendFilterFlag(topCriteriaFilter, "hrs_top_quality_hotels", "hotelListFilterHrsTopQualityHotels", priorFilterExists);
        appendFilterFlag(topCriteriaFilter, "pets_allowed", "hotelListFilterPetsAllowed", priorFilterExists);
        topCriteriaFilter.append("}");

        return jsonOrNull(topCriteriaFilter);
    }

    /**
     * Only a stored value parsing as true gives "guaranteed"; a missing or other value gives
     * "standard".
     */
    public final String checkoutType() {
        if (Boolean.parseBoolean(TrackingParams.getParam("reservationIsGuaranteed"))) {
            return "guaranteed";
        } else {
            return "standard";
        }
    }

    public static class AdjustTrackerFactory {
        /**
         * Fetches the campaign, app and tracking preference singletons itself and wraps the
         * caller's context in an AppContextWrapper. It then reorders the remaining arguments into
         * the constructor's parameter order.
         */
        public static AdjustTracker create(Context context, CorporateManager corporateManager, AdjustBonusCardTracker bonusCardHelper, RecentHotelsStore lastViewed, MyHrsAccountStore myHrsManager, CriteoUserStateTracker criteoHelper, CustomWarningReporter customWarningReporter, LastFavoritesHolder favoritesHolder, OneTrustManager oneTrustManager) {
            CampaignManager campaignManager = CampaignManager.getInstance(context);
            AppPreferences prefsManager = AppPreferences.getInstance();
            TrackingPreferences userManager = TrackingPreferences.getInstance();
            return new AdjustTracker(new AppContextWrapper(context), myHrsManager, corporateManager, campaignManager, prefsManager, bonusCardHelper, lastViewed, userManager, criteoHelper, customWarningReporter, favoritesHolder, oneTrustManager);
        }
    }
}
