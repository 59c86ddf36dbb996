package com.garnolor.android.common.location;

import android.content.Context;
import android.location.LocationManager;

import com.garnolor.android.common.app.PermissionManager;
import com.garnolor.android.common.location.googleplay.GooglePlayLocationSource;
import com.garnolor.android.common.location.pure.LocationFinder;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;

/**
 * Manages the provider used to detect the current location, based either on
 * Google Play Services or on the Android location API.
 */
public class HrsLocationManager implements PermissionManager.PermissionListener {

    public static final String TAG = "b";
    public boolean permissionDenied = false;

    /**
     * Current provider that delegate the location detection.
     */
    public LocationProvider currentProvider;

    public LocationPermissionChecker permissionChecker;

    /**
     * Application context
     */
    public Context appContext;

    /**
     * Which API mode is used to get access the GPS data
     * 0 means GoogleAPI is used
     * 1 means Android API
     */
    public int apiMode;

    public CustomWarningReporter warningReporter;

    public HrsLocationManager(final LocationPermissionChecker permissionChecker,
                       final Context context,
                       final CustomWarningReporter warningRepoter) {
        this.permissionChecker = permissionChecker;
        // Keeps the application context so that the manager does not hold on to a shorter-lived
        // context.
        this.appContext = context.getApplicationContext();
        this.warningReporter = warningRepoter;

        // The mode is chosen once here. Later, only initWithFallback changes it, to 1.
        if (CommonUtils.isPlayServicesAvailable(appContext)) {
            this.apiMode = 0;
        } else {
            this.apiMode = 1;
        }
    }

    public static Context getAppContext(HrsLocationManager manager) {
        return manager.appContext;
    }

    @Override
    public void onPermissionChanged(final String permission, final int grantResult) {
        // Any permission change triggers a refresh, whatever the permission or result.
        refresh();
    }

    /**
     * Checks if the requirements for location detection are available.
     *
     * @param context for reading the LocationManager
     * @return true if location detection is possible, false else.
     */
    public boolean isLocationAvailable(final Context context) {
        // Uses the context argument, not appContext. GPS or network enabled is enough; other
        // providers are ignored.
        if (!permissionChecker.hasLocationPermission()) {
            return false;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
    }


    /**
     * A disabled implementation of the location provider to be used
     * if permissions are missing.
     */
    public class DisabledLocationProvider extends LocationProvider {

        public DisabledLocationProvider() {
            super(getAppContext(HrsLocationManager.this));
        }

        @Override
        public void start() {
            // Both start and stop report error code 0 to the listener.
            notifyDetectionNotPossible(0);
        }

        @Override
        public void stop() {
            notifyDetectionNotPossible(0);
        }
    }

    /**
     * @return the <code>LocationProvider</code>, wich is will be used to detect the current location.
     */
    public LocationProvider getProvider(boolean forceNew) {
        // While permission is denied, every call returns a new disabled provider and leaves
        // currentProvider untouched.
        if (permissionDenied) {
            return new DisabledLocationProvider();
        }

        // The provider is cached; forceNew replaces it with one for the current mode.
        if (currentProvider == null || forceNew) {
            switch (apiMode) {
                case 0:
                    currentProvider = new GooglePlayLocationSource(appContext, this, warningReporter);
                    break;
                case 1:
                    currentProvider = new LocationFinder(appContext, this, permissionChecker);
                    break;

                default:
                    // Only modes 0 and 1 are valid.
                    throw new IllegalArgumentException("There is no valid Location API Mode set: " + apiMode);
            }
        }

        return currentProvider;
    }

    /**
     * Starts the current location provider.
     * <p/>
     * If starting fails, it is retried once. If the retry fails too, the API mode is switched to the Android API.
     */
    public final void initWithFallback() {
        RuntimeException initError = null;
        boolean fallbackSuccessful = false;
        try {
            // The first attempt and the retry both use the cached provider unless none exists yet.
            getProvider(false).start();
        } catch (RuntimeException e) {
            initError = e;
            Logger.logErrorThrowable(TAG, "Failed to init HRSLocationManager with Google Play Services!", initError);

            try {
                getProvider(false).start();
                fallbackSuccessful = true;
            } catch (RuntimeException fallbackException) {
                Logger.logErrorThrowable(TAG, "Failed to init HRSLocationManager with Google Play Services! " + "Retry failed", fallbackException);
                // The cached provider is dropped so that getProvider creates one for the new mode.
                apiMode = 1;
                currentProvider = null;
            }
        }
        // The warning is sent whenever the first attempt failed, whether or not the retry
        // succeeded.
        if (initError != null) {
            warningReporter.sendShortWarning("Failed HRSLocationManager init",
                    "Failed to init HRSLocationManager with Google Play Services! " + "Recovery was " + (fallbackSuccessful ? "" : "not ") + "successful.",
                    Subsystem.App);
        }
    }

    /**
     * Initiates the location detection for the current API mode.
     * <p/>
     * If the location permission is missing, the disabled provider is used.
     */
    public void refresh() {
        // Missing permission only sets the flag; no provider is started.
        if (!permissionChecker.hasLocationPermission()) {
            permissionDenied = true;
            return;
        }
        try {
            switch (apiMode) {
                case 0:
                    initWithFallback();
                    break;
                case 1:
                    // For LocationFinder there is no service which has to be started
                    break;
                default:
                    throw new IllegalArgumentException("There is no valid Location API Mode set: " + apiMode);
            }
            // Reached only if nothing threw. An invalid mode propagates and leaves the flag
            // unchanged.
            permissionDenied = false;
        } catch (SecurityException ignore) {
            permissionDenied = true;
        }
    }
}
