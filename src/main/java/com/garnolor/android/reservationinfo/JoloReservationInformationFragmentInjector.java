/*
 * Writes dependencies into fields of JoloReservationInformationFragment, one static setter per
 * field. Each setter is a single assignment, with no null check and no copy of the value. The
 * setters do not depend on each other, so they can run in any order, and calling one again
 * replaces the earlier value. The fragment's fields must be visible from this package for these
 * assignments to compile.
 */
package com.garnolor.android.reservationinfo;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.domainutil.BookingConditions;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.domainutil.hotline.HotlineText;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.AddFavoriteUseCase;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.myhrs.reservations.ReservationListener;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.reservations.reservationinfo.AddBookingToMyHrs;
import com.garnolor.android.common.reservations.reservationinfo.BookingNotInMyHrsChecker;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.smartpay.SmartPayBundleUseCase;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor.ExecutorBuilder;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.locale.LocaleHelper;
import com.garnolor.android.common.util.MapHelper;

/**
 * Final class with only static members, so no instance state is kept here; all state ends up in
 * the fragment passed to each call.
 */
public final class JoloReservationInformationFragmentInjector
{

    /**
     * The fragment argument must be non-null here and in every setter below, otherwise the field
     * write throws NullPointerException.
     */
    public static void setAddBookingToMyHrsStatus(JoloReservationInformationFragment fragment, AddBookingToMyHrs addBookingToMyHrsStatus)
    {
        fragment.addBookingToMyHrsStatus = addBookingToMyHrsStatus;
    }

    public static void setAddToFavorite(JoloReservationInformationFragment fragment, AddFavoriteUseCase addToFavorite)
    {
        fragment.addToFavorite = addToFavorite;
    }

    public static void setCancelReservation(JoloReservationInformationFragment fragment, CancelReservationUseCase cancelReservation)
    {
        fragment.cancelReservation = cancelReservation;
    }

    public static void setCheckSmartPay(JoloReservationInformationFragment fragment, SmartPayBundleUseCase checkSmartPay)
    {
        fragment.checkSmartPay = checkSmartPay;
    }

    /**
     * The field is named for a data provider but holds a CorporateManager; the parameter type
     * decides what can be stored.
     */
    public static void setCorporateDataProvider(JoloReservationInformationFragment fragment, CorporateManager corporateDataProvider)
    {
        fragment.corporateDataProvider = corporateDataProvider;
    }

    public static void setCustomWarningTracker(JoloReservationInformationFragment fragment, CustomWarningReporter customWarningTracker)
    {
        fragment.customWarningTracker = customWarningTracker;
    }

    public static void setDisplayAddToMyBookings(JoloReservationInformationFragment fragment, BookingNotInMyHrsChecker displayAddToMyBookings)
    {
        fragment.displayAddToMyBookings = displayAddToMyBookings;
    }

    public static void setEmailHelper(JoloReservationInformationFragment fragment, FeedbackEmailBuilder emailHelper)
    {
        fragment.emailHelper = emailHelper;
    }

    public static void setExceptionVisualizer(JoloReservationInformationFragment fragment, HRSExceptionVisualizer exceptionVisualizer)
    {
        fragment.exceptionVisualizer = exceptionVisualizer;
    }

    public static void setFeatureFlagger(JoloReservationInformationFragment fragment, FeatureFlagger featureFlagger)
    {
        fragment.featureFlagger = featureFlagger;
    }

    public static void setHotlineProvider(JoloReservationInformationFragment fragment, HotlineText hotlineProvider)
    {
        fragment.hotlineProvider = hotlineProvider;
    }

    /**
     * This is a LocaleHelper, the same kind of object BonusCardViewHolder receives to decide
     * whether the bonus section is shown.
     */
    public static void setLanguageRecognizer(JoloReservationInformationFragment fragment, LocaleHelper languageRecognizer)
    {
        fragment.languageRecognizer = languageRecognizer;
    }

    public static void setMapHelper(JoloReservationInformationFragment fragment, MapHelper mapHelper)
    {
        fragment.mapHelper = mapHelper;
    }

    /**
     * The field name says account manager, but the stored type is MyHrsAccountStore.
     */
    public static void setMyHrsAccountManager(JoloReservationInformationFragment fragment, MyHrsAccountStore myHrsAccountManager)
    {
        fragment.myHrsAccountManager = myHrsAccountManager;
    }

    /**
     * A BookingConditions instance is stored under the name rateUtil.
     */
    public static void setRateUtil(JoloReservationInformationFragment fragment, BookingConditions rateUtil)
    {
        fragment.rateUtil = rateUtil;
    }

    /**
     * A SyncDispatcher is stored under the name remoteRequestHandler.
     */
    public static void setRemoteRequestHandler(JoloReservationInformationFragment fragment, SyncDispatcher remoteRequestHandler)
    {
        fragment.remoteRequestHandler = remoteRequestHandler;
    }

    public static void setRemoveFromFavorite(JoloReservationInformationFragment fragment, RemoveFavoriteUseCase removeFromFavorite)
    {
        fragment.removeFromFavorite = removeFromFavorite;
    }

    /**
     * A ReservationListener is stored under the name reservationManager.
     */
    public static void setReservationManager(JoloReservationInformationFragment fragment, ReservationListener reservationManager)
    {
        fragment.reservationManager = reservationManager;
    }

    /**
     * A SmartHotelWhitelist is stored under the name smarthotelWhitelistManager.
     */
    public static void setSmarthotelWhitelistManager(JoloReservationInformationFragment fragment, SmartHotelWhitelist smarthotelWhitelistManager)
    {
        fragment.smarthotelWhitelistManager = smarthotelWhitelistManager;
    }

    /**
     * The field holds a HotlineDialer; ReservationCancelDialogFragmentInjector assigns the same
     * type to its own fragment.
     */
    public static void setTelephonyHelper(JoloReservationInformationFragment fragment, HotlineDialer telephonyHelper)
    {
        fragment.telephonyHelper = telephonyHelper;
    }

    public static void setTrackingManager(JoloReservationInformationFragment fragment, TrackingManager trackingManager)
    {
        fragment.trackingManager = trackingManager;
    }

    public static void setTrackingPreferences(JoloReservationInformationFragment fragment, TrackingPreferences trackingPreferences)
    {
        fragment.trackingPreferences = trackingPreferences;
    }

    /**
     * Stores the builder itself, not a built executor, so the fragment decides when and how to
     * build one.
     */
    public static void setUseCaseExecutorBuilder(JoloReservationInformationFragment fragment, ExecutorBuilder useCaseExecutorBuilder)
    {
        fragment.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
