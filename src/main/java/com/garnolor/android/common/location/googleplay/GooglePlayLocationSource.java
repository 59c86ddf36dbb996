package com.garnolor.android.common.location.googleplay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.location.LocationProvider;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

/**
 * Locates the user through the Google Play Location services.
 */
public class GooglePlayLocationSource extends LocationProvider {

    /**
     * Uses the main looper, so the timeout runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeoutRunnable;

    private GooglePlayLocationProvider provider;
    private HrsLocationManager permissionChecker;
    private CustomWarningReporter warningReporter;


    public GooglePlayLocationSource(Context context, HrsLocationManager permissionChecker, CustomWarningReporter warningReporter) {
        super(context);
        this.permissionChecker = permissionChecker;
        this.warningReporter = warningReporter;
    }

    @Override
    public void detach() {
        super.detach();
        if (provider != null) {
            // The listener is cleared before disconnecting, so no late callback reaches this
            // source.
            provider.setListener(null);
            provider.disconnect();
        }

        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void start() {
        if (!permissionChecker.isLocationAvailable(appContext)) {
            notifyDetectionNotPossible(1);
            return;
        }
        // lazily spawn the desired provider
        if (provider == null) {
            provider = new GooglePlayLocationProvider(appContext, warningReporter);
        }

        timeoutRunnable = () -> onTimeout();

        // get the one location from the Google Play provider

        GooglePlayLocationProvider.Callback providerCallback = new GooglePlayLocationProvider.Callback() {
            @Override
            public void onLocationUnavailable() {
                notifyDetectionNotPossible(1);
            }

            @Override
            public void onLocationReceived(LocationFix location) {
                // We found the location, cancel the timeout Runnable before it executes.
                handler.removeCallbacks(timeoutRunnable);
                notifyLocationReceived(location);
            }
        };
        // Set before connect, because connect can report failure to the listener synchronously.
        provider.setListener(providerCallback);

        // Run a timeout here
        long timeoutMs = 2 * 60 * 1000;
        // 2 * 60 * 1000 = 120000 ms, two minutes. Posted before connect, so it fires even if
        // connect never produces a result.
        handler.postDelayed(timeoutRunnable, timeoutMs);

        provider.connect();
    }

    /**
     * Stopping the source means getting the last known location if possible.
     */
    @Override
    public void stop() {
        if (!permissionChecker.isLocationAvailable(appContext)) {
            notifyDetectionNotPossible(1);
            return;
        }

        // lazily spawn the desired provider
        if (provider == null) {
            provider = new GooglePlayLocationProvider(appContext, warningReporter);
        }
        // A provider created just above has no fix yet, so this path then reports detection as not
        // possible.
        LocationFix location = provider.getLastKnownLocation();
        if (location == null) {
            notifyDetectionNotPossible(3);
        } else if (isStale(location)) {
            notifyNeedsRefresh(location);
        } else {
            notifyLocationReceived(location);
        }
    }

    /**
     * This will be called as timeout when the location takes too long.
     */
    private void onTimeout() {
        notifyDetectionNotPossible(2);
        // detach clears the listener and disconnects, so a fix arriving after the timeout is not
        // delivered.
        detach();
    }
}
