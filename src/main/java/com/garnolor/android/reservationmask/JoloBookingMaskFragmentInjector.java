/*
 * Holds static member-injection helpers for JoloBookingMaskFragment. Each method assigns one
 * dependency to one accessible field of the fragment, with no validation, null check or return
 * value. The methods do not depend on each other, so any order works, and calling one again
 * replaces the value. Several field names differ from the injected type's name, so the notes below
 * give the field to look for inside the fragment.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.hoteldetail.HotelDetailsRepository;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.reservations.ReservationTracker;
import com.garnolor.android.common.reservations.ReservationUtils;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smartpay.SmartPayManager;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.RequestEnricher;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.FirebaseTraceManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.reservationmask.loyaltyprograms.ChainLoyaltyResolver;
import com.garnolor.android.reservationmask.triplink.GuestMatchChecker;
import com.garnolor.android.reservationmask.util.ReservationRequestBuilder;

public final class JoloBookingMaskFragmentInjector {

    /**
     * The MyHrsReservationStore lands in myHrsProfilesManager.
     */
    public static void injectMyHrsProfilesManager(JoloBookingMaskFragment instance, MyHrsReservationStore myHrsProfilesManager) {
        instance.myHrsProfilesManager = myHrsProfilesManager;
    }

    /**
     * The GuestMatchChecker is kept under triplinkLocalInputValidation.
     */
    public static void injectTriplinkLocalInputValidation(JoloBookingMaskFragment instance, GuestMatchChecker triplinkLocalInputValidation) {
        instance.triplinkLocalInputValidation = triplinkLocalInputValidation;
    }

    /**
     * A UseCaseExecutor.ExecutorBuilder is stored here, not an executor instance.
     */
    public static void injectUseCaseExecutorBuilder(JoloBookingMaskFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }

    /**
     * The ChainLoyaltyResolver is kept as chainLoyaltyTrackingHelper.
     */
    public static void injectChainLoyaltyTrackingHelper(JoloBookingMaskFragment instance, ChainLoyaltyResolver chainLoyaltyTrackingHelper) {
        instance.chainLoyaltyTrackingHelper = chainLoyaltyTrackingHelper;
    }

    public static void injectCorporateBookingClientConfigWrapper(JoloBookingMaskFragment instance, CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper) {
        instance.corporateBookingClientConfigWrapper = corporateBookingClientConfigWrapper;
    }

    public static void injectCorporateConfigurationProcessManager(JoloBookingMaskFragment instance, CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    /**
     * The fragment keeps its CorporateManager as corporateDataProvider. The activity injector sets
     * a CorporateManager into its own field, and whether the two share one instance depends on the
     * bindings, not on this class.
     */
    public static void injectCorporateDataProvider(JoloBookingMaskFragment instance, CorporateManager corporateDataProvider) {
        instance.corporateDataProvider = corporateDataProvider;
    }

    /**
     * The CorporateGateSelector is stored under corporateFeatureMapperFactory.
     */
    public static void injectCorporateFeatureMapperFactory(JoloBookingMaskFragment instance, CorporateGateSelector corporateFeatureMapperFactory) {
        instance.corporateFeatureMapperFactory = corporateFeatureMapperFactory;
    }

    public static void injectCustomWarningTracker(JoloBookingMaskFragment instance, CustomWarningReporter customWarningTracker) {
        instance.customWarningTracker = customWarningTracker;
    }

    public static void injectExceptionVisualizer(JoloBookingMaskFragment instance, HRSExceptionVisualizer exceptionVisualizer) {
        instance.exceptionVisualizer = exceptionVisualizer;
    }

    public static void injectFirebaseTraceManager(JoloBookingMaskFragment instance, FirebaseTraceManager firebaseTraceManager) {
        instance.firebaseTraceManager = firebaseTraceManager;
    }

    /**
     * The HotelDetailsRepository is kept as hotelDetailsManager.
     */
    public static void injectHotelDetailsManager(JoloBookingMaskFragment instance, HotelDetailsRepository hotelDetailsManager) {
        instance.hotelDetailsManager = hotelDetailsManager;
    }

    /**
     * The ReservationProfileMapper is stored in loadReservationProfile.
     */
    public static void injectLoadReservationProfile(JoloBookingMaskFragment instance, ReservationProfileMapper loadReservationProfile) {
        instance.loadReservationProfile = loadReservationProfile;
    }

    /**
     * The LoyaltyProgramProvider is stored as loyaltyProgramsManager.
     */
    public static void injectLoyaltyProgramsManager(JoloBookingMaskFragment instance, LoyaltyProgramProvider loyaltyProgramsManager) {
        instance.loyaltyProgramsManager = loyaltyProgramsManager;
    }

    /**
     * The MyHrsAccountStore is kept under myHrsAccountManager.
     */
    public static void injectMyHrsAccountManager(JoloBookingMaskFragment instance, MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

    /**
     * The PriceCalculator is stored in the field priceDisplay.
     */
    public static void injectPriceDisplay(JoloBookingMaskFragment instance, PriceCalculator priceDisplay) {
        instance.priceDisplay = priceDisplay;
    }

    /**
     * The PriceFormatter is kept as priceFormattingHelper.
     */
    public static void injectPriceFormattingHelper(JoloBookingMaskFragment instance, PriceFormatter priceFormattingHelper) {
        instance.priceFormattingHelper = priceFormattingHelper;
    }

    /**
     * The BookingConditions instance is kept under rateUtil.
     */
    public static void injectRateUtil(JoloBookingMaskFragment instance, BookingConditions rateUtil) {
        instance.rateUtil = rateUtil;
    }

    /**
     * The ReservationRequestBuilder is stored as requestHelper.
     */
    public static void injectRequestHelper(JoloBookingMaskFragment instance, ReservationRequestBuilder requestHelper) {
        instance.requestHelper = requestHelper;
    }

    /**
     * The ReservationListener is kept under reservationManager.
     */
    public static void injectReservationManager(JoloBookingMaskFragment instance, ReservationListener reservationManager) {
        instance.reservationManager = reservationManager;
    }

    /**
     * The ReservationTracker is stored as reservationTrackingHelper.
     */
    public static void injectReservationTrackingHelper(JoloBookingMaskFragment instance, ReservationTracker reservationTrackingHelper) {
        instance.reservationTrackingHelper = reservationTrackingHelper;
    }

    public static void injectReservationUtils(JoloBookingMaskFragment instance, ReservationUtils reservationUtils) {
        instance.reservationUtils = reservationUtils;
    }

    /**
     * The injected value is the nested SearchParameterStore.CurrentLocationFactory, kept as
     * searchParameterPersisterFactory.
     */
    public static void injectSearchParameterPersisterFactory(JoloBookingMaskFragment instance, SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory) {
        instance.searchParameterPersisterFactory = searchParameterPersisterFactory;
    }

    /**
     * The SmartPayManager is kept under smartPayWrapper.
     */
    public static void injectSmartPayWrapper(JoloBookingMaskFragment instance, SmartPayManager smartPayWrapper) {
        instance.smartPayWrapper = smartPayWrapper;
    }

    /**
     * The SmartHotelWhitelist is stored as smarthotelWhitelistManager.
     */
    public static void injectSmarthotelWhitelistManager(JoloBookingMaskFragment instance, SmartHotelWhitelist smarthotelWhitelistManager) {
        instance.smarthotelWhitelistManager = smarthotelWhitelistManager;
    }

    /**
     * The WebserviceMessageCache is kept under soapInteractionsCache.
     */
    public static void injectSoapInteractionsCache(JoloBookingMaskFragment instance, WebserviceMessageCache soapInteractionsCache) {
        instance.soapInteractionsCache = soapInteractionsCache;
    }

    public static void injectTrackingManager(JoloBookingMaskFragment instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    /**
     * The HotelTrackingHelper is stored in trackingUtil.
     */
    public static void injectTrackingUtil(JoloBookingMaskFragment instance, HotelTrackingHelper trackingUtil) {
        instance.trackingUtil = trackingUtil;
    }

    /**
     * The RequestEnricher is kept as webserviceRequestBuildHelper.
     */
    public static void injectWebserviceRequestBuildHelper(JoloBookingMaskFragment instance, RequestEnricher webserviceRequestBuildHelper) {
        instance.webserviceRequestBuildHelper = webserviceRequestBuildHelper;
    }
}
