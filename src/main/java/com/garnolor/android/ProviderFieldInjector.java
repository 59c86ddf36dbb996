/*
 * Provides one static setter for each of the 31 public fields of HRSAppInitContentProvider, and
 * each setter copies its argument reference straight into that field of the given instance. The
 * setters do no null check or validation and none depends on another, so they can run in any
 * order. Any field that attachInfo reads must be set before that read. A null instance argument
 * throws NullPointerException.
 */
package com.garnolor.android;

import android.app.NotificationManager;

import com.garnolor.android.activitylifecycle.ActivityLifecycleLogger;
import com.garnolor.android.common.airship.AirshipConsentTracker;
import com.garnolor.android.common.app.AppLifecycleTracker;
import com.garnolor.android.common.app.LowMemoryMonitor;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.appcenter.CrashAttachmentHandler;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListener;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.InstallReferrerTracker;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.china.ChinaTrackingListener;
import com.garnolor.android.common.tracking.criteo.CriteoUserStateTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmPerformanceTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;

/**
 * Field setters used to inject the dependencies of {@link HRSAppInitContentProvider}.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ProviderFieldInjector {

    // foregroundObservable is read only after super.attachInfo, where it is attached to the
    // process lifecycle.
    public static void setForegroundObservable(HRSAppInitContentProvider instance, OnAppMoveToForegroundObservable foregroundObservable) {
        instance.foregroundObservable = foregroundObservable;
    }

    // notificationManager is used by createNotificationChannels, which attachInfo calls right
    // after injection on API 26 and up.
    public static void setNotificationManager(HRSAppInitContentProvider instance, NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void setMyHrsManager(HRSAppInitContentProvider instance, LoginLogoutObservable myHrsManager) {
        instance.myHrsManager = myHrsManager;
    }

    public static void setMyHrsHelper(HRSAppInitContentProvider instance, MyHrsAccountStore myHrsHelper) {
        instance.myHrsHelper = myHrsHelper;
    }

    // The LowMemoryMonitor set here is registered as activity lifecycle callbacks by
    // registerLifecycleObserver.
    public static void setAppLifecycleObserver(HRSAppInitContentProvider instance, LowMemoryMonitor appLifecycleObserver) {
        instance.appLifecycleObserver = appLifecycleObserver;
    }

    public static void setLocationManager(HRSAppInitContentProvider instance, HrsLocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void setTrackingConfig(HRSAppInitContentProvider instance, RecentHotelsStore trackingConfig) {
        instance.trackingConfig = trackingConfig;
    }

    public static void setLastFavoritesHolder(HRSAppInitContentProvider instance, LastFavoritesHolder lastFavoritesHolder) {
        instance.lastFavoritesHolder = lastFavoritesHolder;
    }

    // Sets the trackingInitializer field, whose fetchInstallReferrer call is among the last steps
    // of attachInfo.
    public static void setTrackingHelper(HRSAppInitContentProvider instance, InstallReferrerTracker trackingInitializer) {
        instance.trackingInitializer = trackingInitializer;
    }

    public static void setGtmTracker(HRSAppInitContentProvider instance, GtmEventTracker gtmTracker) {
        instance.gtmTracker = gtmTracker;
    }

    // gtmConfig is always added to the tracking manager, after gtmTracker and the optional Airship
    // service.
    public static void setGtmConfig(HRSAppInitContentProvider instance, GtmPerformanceTracker gtmConfig) {
        instance.gtmConfig = gtmConfig;
    }

    public static void setPartnerManager(HRSAppInitContentProvider instance, PartnerProvider partnerManager) {
        instance.partnerManager = partnerManager;
    }

    public static void setDomainHelper(HRSAppInitContentProvider instance, ClientKeyResolver domainHelper) {
        instance.domainHelper = domainHelper;
    }

    public static void setCustomWarningManager(HRSAppInitContentProvider instance, CustomWarningReporter customWarningManager) {
        instance.customWarningManager = customWarningManager;
    }

    public static void setCriteoTracker(HRSAppInitContentProvider instance, CriteoUserStateTracker criteoTracker) {
        instance.criteoTracker = criteoTracker;
    }

    // appCenterTracker is passed to CrashReportHandler.install after super.attachInfo.
    public static void setAppCenterTracker(HRSAppInitContentProvider instance, DiagnosticReport appCenterTracker) {
        instance.appCenterTracker = appCenterTracker;
    }

    public static void setCorporateManager(HRSAppInitContentProvider instance, CorporateManager corporateManager) {
        instance.corporateManager = corporateManager;
    }

    // corporateConfigManager registers its logout receiver only outside the dedicated tracking
    // process.
    public static void setCorporateConfigManager(HRSAppInitContentProvider instance, CorporateConfigurationProcessManager corporateConfigManager) {
        instance.corporateConfigManager = corporateConfigManager;
    }

    public static void setChinaTracker(HRSAppInitContentProvider instance, ChinaTrackingListener chinaTracker) {
        instance.chinaTracker = chinaTracker;
    }

    // cognitoHelper initializes the AWS client as the last step of attachInfo.
    public static void setCognitoHelper(HRSAppInitContentProvider instance, AWSCognitoHelper cognitoHelper) {
        instance.cognitoHelper = cognitoHelper;
    }

    public static void setLocaleChangeObservable(HRSAppInitContentProvider instance, AppLocaleChangeObservable localeChangeObservable) {
        instance.localeChangeObservable = localeChangeObservable;
    }

    // appForegroundHelper becomes an observer of foregroundObservable.
    public static void setAppForegroundHelper(HRSAppInitContentProvider instance, AppLifecycleTracker appForegroundHelper) {
        instance.appForegroundHelper = appForegroundHelper;
    }

    public static void setCrashListener(HRSAppInitContentProvider instance, CrashAttachmentHandler crashListener) {
        instance.crashListener = crashListener;
    }

    public static void setAirshipManager(HRSAppInitContentProvider instance, AirshipConsentTracker airshipManager) {
        instance.airshipManager = airshipManager;
    }

    public static void setAdjustManager(HRSAppInitContentProvider instance, AdjustBonusCardTracker adjustManager) {
        instance.adjustManager = adjustManager;
    }

    // activityLifecycleCallbacks is registered with the Application at the end of initTracking, so
    // it is active in the tracking process too.
    public static void setActivityLifecycleCallbacks(HRSAppInitContentProvider instance, ActivityLifecycleLogger activityLifecycleCallbacks) {
        instance.activityLifecycleCallbacks = activityLifecycleCallbacks;
    }

    public static void setTrackingSettings(HRSAppInitContentProvider instance, HotelTrackingHelper trackingSettings) {
        instance.trackingSettings = trackingSettings;
    }

    // trackingCoordinator receives the tracking services and, through isRunningInDedicatedProcess,
    // decides whether attachInfo stops early.
    public static void setTrackingCoordinator(HRSAppInitContentProvider instance, TrackingManager trackingCoordinator) {
        instance.trackingCoordinator = trackingCoordinator;
    }

    public static void setSmartHotelManager(HRSAppInitContentProvider instance, SmartHotelCorporateAccountListener smartHotelManager) {
        instance.smartHotelManager = smartHotelManager;
    }

    // appStartup gets locationManager added as a listener before the location refresh.
    public static void setAppStartup(HRSAppInitContentProvider instance, PermissionManager appStartup) {
        instance.appStartup = appStartup;
    }

    // oneTrustManager is read only as an argument to the Adjust tracker factory, which the static
    // block's flags keep from running.
    public static void setOneTrustManager(HRSAppInitContentProvider instance, OneTrustManager oneTrustManager) {
        instance.oneTrustManager = oneTrustManager;
    }
}
