/*
 * Obtains one location from the fused location API of Google Play services and hands it to a
 * Callback. connect builds and connects a GoogleApiClient, and onConnected then requests updates.
 * The first non-null update is cached, reported and followed by disconnect, which removes the
 * request and clears the client so the next connect builds a new one. A connection failure or a
 * failed retry reports onLocationUnavailable, while a failed update request rebuilds the client
 * and connects again.
 */
package com.garnolor.android.common.location.googleplay;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garnolor.android.common.app.AppContextWrapper;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.util.Logger;

/**
 * Leniently gets a single location fix from the currently active Google Play Location services.
 */
public class GooglePlayLocationProvider implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final String TAG = "b";
    private Context context;
    /**
     * Set only by onLocationChanged and never cleared, so it holds the newest location this
     * instance has received, even after disconnecting.
     */
    private Location lastLocation;

    private Callback listener;
    private GoogleApiClient apiClient;
    private CustomWarningReporter warningReporter;

    public GooglePlayLocationProvider(Context context, CustomWarningReporter warningReporter) {
        this.context = new AppContextWrapper(context);
        this.warningReporter = warningReporter;
    }

    /**
     * Returns only the location this instance cached, with float coordinates and the Location's
     * time. It returns null before the first update arrives and does not query the system.
     */
    public LocationFix getLastKnownLocation() {
        Logger.logVerbose(TAG, "[GMS LAST LOCATION WISH]");
        if (lastLocation != null) {
            return new LocationFix((float) lastLocation.getLatitude(), (float) lastLocation.getLongitude(), lastLocation.getTime());
        } else {
            return null;
        }
    }

    /**
     * Disconnect from GMS.
     */
    public void disconnect() {
        // Updates are removed before disconnecting, and only on a connected client. Any exception
        // is swallowed, and the finally block clears the client whatever happened.
        try {
            if (apiClient != null && apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                apiClient.disconnect();
            }
        }
        // catch all, intentionally left blank
        catch (Exception ignored) {
        } finally {
            apiClient = null;
        }
    }

    private void startLocationUpdates() {
        Logger.logVerbose(TAG, "[GMS LOCATION NOT FOUND, START LISTENING]");
        // Updates come every 5 s, at most once per second, and the request ends after 30 s whether
        // or not a location arrived.
        try {
            // priority 102: balanced power accuracy
            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(102)
                    .setInterval(5000L)
                    .setFastestInterval(1000L)
                    .setExpirationDuration(30000L);
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
        catch (SecurityException e) {
            // A missing location permission is logged and not retried.
            Logger.logErrorThrowable(TAG, "Missing permission.", e);
        }
        catch (Exception e) {
            // Any other failure discards the client and starts over through connect, which builds
            // a new client and waits for onConnected again.
            Logger.logWarning(TAG, "IllegalState: " + e.getMessage() + " - try to reconnect");
            // Try to terminate just in case, then restart the client.
            try {
                apiClient.disconnect();
            } catch (Exception e2) {
                // left blank
            }
            apiClient = null;
            connect();
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Connect to the service and wait for locations from this provider through the registered listener.
     */
    public void connect() {
        Logger.logVerbose(TAG, "[GMS LOCATION WISH]");

        // Set when the first attempt throws; the warning at the end is sent only in that case.
        RuntimeException firstRunTimeException = null;
        boolean successRecover = false;

        try {
            if (apiClient == null) {
                apiClient = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
            }
            if (!apiClient.isConnected() && !apiClient.isConnecting()) {
                apiClient.connect();
            }
        } catch (RuntimeException runTimeException) {
            firstRunTimeException = runTimeException;
            Logger.logErrorThrowable(TAG, "Failed to start location look up!", runTimeException);

            // retry once
            try {
                // The retry reuses a client built before the exception and builds a new one only
                // if none exists.
                if (apiClient == null) {
                    apiClient = new GoogleApiClient.Builder(context)
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();
                }
                if (!apiClient.isConnected() && !apiClient.isConnecting()) {
                    apiClient.connect();
                }
                successRecover = true;
            } catch (RuntimeException runTimeException2) {
                Logger.logErrorThrowable(TAG, "Failed to start location look up! Retry failed", runTimeException2);
                // The listener may be null after setListener(null), so each callback to it is
                // guarded.
                if (listener != null) {
                    listener.onLocationUnavailable();
                }
            }
        }

        if (firstRunTimeException != null) {
            // Example: if the first attempt throws and the retry succeeds, the warning reports
            // recovery as successful; if the retry also throws, it reports it as not successful.
            warningReporter.sendShortWarning("Failed Location Look up", "Recovery was " + (successRecover ? "" : "not ") + "successful.\"");
        }
    }

    @Override
    public void onConnected(Bundle savedInstanceState) {
        Logger.logVerbose(TAG, "[GMS LOCATION CONNECTED]");
        // Updates are requested only here because the fused API needs a connected client.
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger.logVerbose(TAG, "[GMS LOCATION CONNECTION FAILED]");
        if (listener != null) {
            listener.onLocationUnavailable();
        }
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Only logged; no state is reset here.
        Logger.logVerbose(TAG, "[GMS LOCATION DISCONNECTED]");
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null update is ignored and leaves the connection open.
        if (location == null) {
            return;
        }
        Logger.logVerbose(TAG, "[GMS LOCATION CHANGED]");
        lastLocation = location;
        if (listener != null) {
            Logger.logVerbose(TAG, "GMS LOCATION ACCURACY = " + location.getAccuracy());
            listener.onLocationReceived(new LocationFix(
                    (float) lastLocation.getLatitude(),
                    (float) lastLocation.getLongitude(),
                    lastLocation.getTime()
            ));
        }
        // Disconnecting stops further updates after the first location, and it runs even when no
        // listener is set.
        disconnect();
    }

    /**
     * Package-private; GooglePlayLocationSource implements it inline in this package.
     */
    interface Callback {
        void onLocationReceived(LocationFix location);

        void onLocationUnavailable();
    }
}
