/*
 * Runs the app-wide startup work from ContentProvider.attachInfo during process start; as a
 * provider it serves no data. A static block first fills the shared ModuleHelpers build flags.
 * attachInfo then checks RootCheck, injects the public fields, sets up preferences, notification
 * channels, remote config, App Center and tracking, and stops early in the dedicated tracking
 * process. Otherwise it registers location, lifecycle, broadcast and corporate listeners and calls
 * super.attachInfo, which leads to onCreate. Last it wires foreground observation, crash
 * reporting, the install referrer fetch and the Cognito client. The helper methods read injected
 * fields, so they only work after injection.
 */
package com.garnolor.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.activitylifecycle.ActivityLifecycleLogger;
import com.garnolor.android.common.app.AppLifecycleTracker;
import com.garnolor.android.common.app.DebugLog;
import com.garnolor.android.common.app.LowMemoryMonitor;
import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.appcenter.CrashAttachmentHandler;
import com.garnolor.android.common.airship.AirshipConsentTracker;
import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.cognito.CognitoSessionExpiredBroadcastReceiver;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.DomainUtils;
import com.garnolor.android.common.locale.AppLocaleChangeObservable;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.LoginLogoutObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.smarthotel.SmartHotelCorporateAccountListener;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.InstallReferrerTracker;
import com.garnolor.android.common.tracking.RecentHotelsStore;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.TrackingParams;
import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;
import com.garnolor.android.common.tracking.adjustIo.AdjustTracker;
import com.garnolor.android.common.tracking.appcenter.CrashReportHandler;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.china.ChinaTrackingListener;
import com.garnolor.android.common.tracking.criteo.CriteoUserStateTracker;
import com.garnolor.android.common.tracking.gtm.GtmEventTracker;
import com.garnolor.android.common.tracking.gtm.GtmPerformanceTracker;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.MarketUtils;
import com.garnolor.android.common.util.RemoteConfigHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.RootCheck;
import com.garnolor.android.corporatesetup.CorporateConfigurationPreferences;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.myhrs.MyHrsSyncTriggerBroadcastReceiver;
import com.garnolor.enterprise.R;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.concurrent.TimeUnit;

/**
 * Initializes the app wide dependencies when the provider is attached by the framework.
 */
public class HRSAppInitContentProvider extends ContentProvider {

    /**
     * Log tag used for the rooting-check error; it holds the simple class name.
     */
    public static final String TAG = HRSAppInitContentProvider.class.getSimpleName();

    // region ***** fields *****

    public PermissionManager appStartup;
    /**
     * trackingConfig, criteoTracker, customWarningManager, lastFavoritesHolder, oneTrustManager
     * and adjustManager are read only as arguments to the Adjust tracker factory in initTracking,
     * and myHrsHelper also goes to TrackingParams.init.
     */
    public RecentHotelsStore trackingConfig;
    public LowMemoryMonitor appLifecycleObserver;
    public GtmPerformanceTracker gtmConfig;
    public HrsLocationManager locationManager;
    public DiagnosticReport appCenterTracker;
    public CriteoUserStateTracker criteoTracker;
    public AirshipConsentTracker airshipManager;
    public MyHrsAccountStore myHrsHelper;
    public LoginLogoutObservable myHrsManager;
    public CorporateConfigurationProcessManager corporateConfigManager;
    public NotificationManager notificationManager;
    public GtmEventTracker gtmTracker;
    public CorporateManager corporateManager;
    public AdjustBonusCardTracker adjustManager;
    public PartnerProvider partnerManager;
    public ClientKeyResolver domainHelper;
    public CustomWarningReporter customWarningManager;
    public CrashAttachmentHandler crashListener;
    public TrackingManager trackingCoordinator;
    public ActivityLifecycleLogger activityLifecycleCallbacks;
    public InstallReferrerTracker trackingInitializer;
    public SmartHotelCorporateAccountListener smartHotelManager;
    public HotelTrackingHelper trackingSettings;
    public OnAppMoveToForegroundObservable foregroundObservable;
    public LastFavoritesHolder lastFavoritesHolder;
    public ChinaTrackingListener chinaTracker;
    public AppLocaleChangeObservable localeChangeObservable;
    public AppLifecycleTracker appForegroundHelper;
    public OneTrustManager oneTrustManager;
    public AWSCognitoHelper cognitoHelper;

    // build configuration shared with the other modules
    static {
        // Runs once when the class is loaded, before the framework can call attachInfo on any
        // instance, so initTracking and createNotificationChannels already see these ModuleHelpers
        // flags.
        DebugLog.log("[HRSAppInitContentProvider] static area accessed");
        ModuleHelpers.APPLICATION_ID = "com.garnolor.enterprise";
        ModuleHelpers.APP_CENTER_SECRET = "<app-center-app-secret>";
        ModuleHelpers.VERSION_NAME_SUFFIX = "";
        ModuleHelpers.IS_MOCK_BUILD = false;
        ModuleHelpers.IS_TEST_BUILD = false;
        ModuleHelpers.BASE_APPLICATION_ID = "com.garnolor.enterprise";
        ModuleHelpers.BUILD_TIME = "2023-01-24T09:02Z";
        ModuleHelpers.BUILD_TYPE = "release";
        ModuleHelpers.DEBUG = false;
        ModuleHelpers.FULL_VERSION_NAME = "9.0.1-build-local";
        ModuleHelpers.FLAVOR = "enterprise";
        ModuleHelpers.GIT_COMMIT_HASH = "b43a6e61f0";
        ModuleHelpers.BUILD_NUMBER = "1079760001";
        ModuleHelpers.VERSION_CODE = 9000101;
        ModuleHelpers.VERSION_NAME = "9.0.1";
        // With this flag false, initTracking does not add chinaTracker.
        ModuleHelpers.IS_INDEX_BUILD = false;
        // With this flag true, initTracking adds neither the Adjust nor the Airship service, and
        // createNotificationChannels does nothing on any API level.
        ModuleHelpers.BINARY_PLUGIN_BUILD_PROCESS = true;
        ModuleHelpers.IS_INTERNAL_BUILD = false;
    }

    /**
     * Has no body; attachInfo calls it once right after the tracking-process check, and the call
     * changes no state.
     */
    public final void noOp() {
        // intentionally empty
    }
    // endregion

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // When getRootCheckPassed returns true, the method logs and returns before injection.
        // Every field stays null, nothing below runs, and super.attachInfo is never reached, so
        // onCreate is not called for this provider either.
        if (RootCheck.create(context).getRootCheckPassed()) {
            Logger.logError(TAG, "Device rooting detected, abort initializing of the app wide dependencies");
            return;
        }

        // The fields are all null until AndroidInjection.injectProvider runs a few lines
        // below, so every use of an injected field has to stay after that call. The cast assumes
        // the application context is an Application and throws ClassCastException otherwise.
        final Application application = (Application) context.getApplicationContext();
        // Logs the runtime class of the application context, so the debug log shows which
        // Application subclass the cast received.
        DebugLog.appendEntry("[HRSAppInitContentProvider.attachInfo] received application class : " + application.getClass().getCanonicalName(), false);

        // inject the dependencies of this provider
        AndroidInjection.injectProvider(this, application, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());

        // region ***** static initializers *****
        AppPreferences.initialize(application);
        // Both preference singletons are set up before any later step reads them;
        // AppPreferences.initialize is called again further down to raise the visit counter.
        DevOptionsPreferences.initInstance(application);

        // Must follow injection because createNotificationChannels uses the injected
        // notificationManager.
        createNotificationChannels(application);
        DebugLog.appendEntry("[HRSAppInitContentProvider.attachInfo] main module services initialized", false);
        // endregion

        localeChangeObservable.register(application);

        // Thinr runtime checks are switched off. The component name passed to onResume is the same
        // string that initRemoteConfig later passes to execute, so that task runs under a
        // component that has already been resumed.
        de.mobilej.thinr.Thinr.setRuntimeChecksEnabled(false);
        de.mobilej.thinr.Thinr.onResume("sharedApplicationComponentWithoutUiInteraction", null);

        // region ***** initialize services *****
        initRemoteConfig(application);
        // Remote config is only queued for a background fetch, while App Center is started
        // synchronously with the injected crash listener, before any tracking service is
        // registered.
        initAppCenter(application);
        // TrackingParams receives four injected collaborators before initTracking registers the
        // tracking services.
        TrackingParams.init(partnerManager, domainHelper, corporateManager, myHrsHelper);
        initTracking(trackingCoordinator, application);

        // skip the rest of the initialization when running in the dedicated tracking process
        if (trackingCoordinator.isRunningInDedicatedProcess(application)) {
            // In the dedicated tracking process only the steps above run. No listeners, receivers
            // or corporate processing are set up, and super.attachInfo, and with it onCreate, is
            // skipped as well.
            DebugLog.appendEntry("[HRSAppInitContentProvider.attachInfo] init aborted because of tracking process check", false);
            return;
        }
        // endregion

        // region ***** initialize helpers and listers *****
        noOp();
        // One LocalBroadcastManager instance serves both receiver registrations below; local
        // broadcasts reach only receivers within this process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(application);

        // initialize returns the preferences object. Its numberOfVisit field goes up by one for
        // each process start that gets past the tracking-process check; a start that returned
        // earlier does not count.
        AppPreferences.initialize(application).numberOfVisit++;

        MarketUtils.enableStrictMode();

        // The location manager is added as a listener before refresh is called, so it is in place
        // when that first refresh runs.
        appStartup.addListener(locationManager);
        locationManager.refresh();
        // endregion

        // region ***** init dynamic tracking observer *****
        registerLifecycleObserver(application);
        // endregion

        // region ***** register local broadcast receivers *****
        localBroadcastManager.registerReceiver(new MyHrsSyncTriggerBroadcastReceiver(), MyHrsSyncTriggerBroadcastReceiver.createIntentFilter());

        // CognitoSessionExpiredBroadcastReceiver gets only local broadcasts whose action is
        // exactly this string, sent through LocalBroadcastManager in this process.
        final IntentFilter intentFilter = new IntentFilter("cognitoSessionExpiredIntent");
        localBroadcastManager.registerReceiver(new CognitoSessionExpiredBroadcastReceiver(), intentFilter);
        // endregion

        processCorporateConfiguration(application);
        // Corporate preferences are reset first. Then the logout receiver is registered, and
        // smartHotelManager is attached as an account listener of corporateManager.
        corporateConfigManager.registerLogoutReceiver(application);
        corporateManager.addAccountListener(smartHotelManager);

        DebugLog.appendEntry("[HRSAppInitContentProvider.attachInfo] initialization finished", false);
        // Called only after all listeners above are in place; the base implementation stores the
        // context and then calls onCreate.
        super.attachInfo(context, info);

        // appForegroundHelper is subscribed to foregroundObservable before that observable is
        // attached to the process lifecycle, so the helper is in place before the first lifecycle
        // event arrives.
        foregroundObservable.addObserver(appForegroundHelper);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObservable);

        // Crash report handling is installed with the injected appCenterTracker, after App Center
        // was started in initAppCenter.
        CrashReportHandler.install(appCenterTracker, application);

        // The install referrer fetch and the Cognito client setup run only on the full path, never
        // in the tracking process or after the root check returned early.
        trackingInitializer.fetchInstallReferrer();
        cognitoHelper.initializeAwsClient();
    }

    /**
     * Queues a background task that calls RemoteConfigHelper.fetchWithin with a three-minute
     * limit. attachInfo does not wait for it, and the Void input passed to execute is null.
     */
    public final void initRemoteConfig(@NonNull Context context) {
        de.mobilej.thinr.Thinr
                .task(context, "initRemoteConfig", Void.class, Void.class)
                .endsInBackground((ctx, input, task) -> RemoteConfigHelper.fetchWithin(3L, TimeUnit.MINUTES))
                .execute(null, "sharedApplicationComponentWithoutUiInteraction");
    }

    /**
     * Adds services to trackingManager in a fixed order. Adjust comes first when enabled for the
     * domain and not a binary-plugin build, then gtmTracker, then Airship unless it is a
     * binary-plugin build, then gtmConfig, then chinaTracker for index builds. With the static
     * block's values, only gtmTracker and then gtmConfig are added.
     */
    public final void initTracking(TrackingManager trackingManager, Application application) {
        if (DomainUtils.isAdjustTrackingEnabled(application) && !ModuleHelpers.BINARY_PLUGIN_BUILD_PROCESS) {
            trackingManager.addService(AdjustTracker.AdjustTrackerFactory.create(application, corporateManager, adjustManager, trackingConfig, myHrsHelper, criteoTracker, customWarningManager, lastFavoritesHolder, oneTrustManager));
        }
        trackingManager.addService(gtmTracker);

        if (!ModuleHelpers.BINARY_PLUGIN_BUILD_PROCESS) {
            trackingManager.addService(airshipManager);
        }

        trackingManager.addService(gtmConfig);

        // no need to init China tracking if it isn't index build
        if (ModuleHelpers.IS_INDEX_BUILD) {
            trackingManager.addService(chinaTracker);
        }

        // The activity callbacks are registered whether or not any optional service was added, and
        // this happens before attachInfo's tracking-process check.
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public final void initAppCenter(Application application) {
        // The crash listener is set before AppCenter.start, so it is attached from the moment the
        // Crashes service starts.
        Crashes.setListener(crashListener);
        // start App Center with the crash reporting service
        com.microsoft.appcenter.AppCenter.start(application, "<app-center-app-secret>", Crashes.class);
    }

    /**
     * Sets up the notification channels for Android 8.0+
     */
    public final void createNotificationChannels(Context context) {
        // NotificationChannel needs API 26, so older devices skip this block. Deleting an id that
        // does not exist has no effect, and creating the Airship channel again on each start
        // updates its name and description while keeping the importance the channel already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ModuleHelpers.BINARY_PLUGIN_BUILD_PROCESS) {
            // Delete old notification channels
            notificationManager.deleteNotificationChannel("geofence_notification_channel_id");
            notificationManager.deleteNotificationChannel("conichi_notification_channel_id");
            notificationManager.deleteNotificationChannel("d360_notification_channel_id");

            // Create Airship notification channel
            final CharSequence airshipChannelName = context.getString(R.string.airship_channel_name);
            final String airshipChannelDescription = context.getString(R.string.airship_channel_description);
            final NotificationChannel airshipChannel = new NotificationChannel("airship_notification_channel_id", airshipChannelName, NotificationManager.IMPORTANCE_LOW);
            airshipChannel.setDescription(airshipChannelDescription);
            notificationManager.createNotificationChannel(airshipChannel);
        }
    }

    /**
     * Clears askedInInstance and saves only when isAskForConfiguration is true; otherwise the
     * stored preferences stay unchanged.
     */
    public final void processCorporateConfiguration(Context context) {
        final CorporateConfigurationPreferences configurationPreferences = new CorporateConfigurationPreferences(context);

        if (configurationPreferences.isAskForConfiguration()) {
            configurationPreferences.setAskedInInstance(false);
            configurationPreferences.save();
        }
    }

    public final void registerLifecycleObserver(Application application) {
        // appLifecycleObserver is a LowMemoryMonitor, and registering it here requires that type
        // to implement ActivityLifecycleCallbacks.
        application.registerActivityLifecycleCallbacks(appLifecycleObserver);
    }
    // endregion

    // region ***** ContentProvider implementation *****

    @Override
    public boolean onCreate() {
        // Called from super.attachInfo, so it runs only after the full initialization in
        // attachInfo, and not at all when that method returned early.
        DebugLog.log("[HRSAppInitContentProvider.onCreate] start");

        if (getContext() == null) {
            DebugLog.appendEntry("[HRSAppInitContentProvider.onCreate] context is null, that should never happen!!!", false);
            // Returning false reports to the framework that the provider failed to start.
            return false;
        }

        // global initialize in attachInfo
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // The provider serves no data: getType, query and insert return null for every URI, and
        // delete and update report zero rows.
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri,
                      ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri,
                      String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs) {
        // Like delete, update changes nothing and returns 0 for any URI and selection.
        return 0;
    }
    // endregion

}
