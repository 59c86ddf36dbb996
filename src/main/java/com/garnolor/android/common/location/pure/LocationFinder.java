/*
 * Obtains a device position through Android's LocationManager and reports it through the notify
 * methods inherited from LocationProvider. start() asks for a single fine-accuracy, no-cost fix
 * and arms a timeout on a main-thread handler. Whichever comes first ends the other: a fix cancels
 * the timeout, and the timeout reports failure and calls detach() to unregister the listener.
 * stop() instead reads cached last known fixes and reports each as received, stale or missing.
 * Both paths first check availability through permissionChecker, and start(), the listener and
 * detach() share timeoutTask and locationListener.
 */
package com.garnolor.android.common.location.pure;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.location.LocationPermissionChecker;
import com.garnolor.android.common.location.LocationProvider;

public class LocationFinder extends LocationProvider {

    public final Context context;
    public final LocationManager locationManager;
    public final Handler handler;
    /**
     * Set by start() before the request, so the listener and detach() remove the same Runnable
     * from the handler.
     */
    public Runnable timeoutTask;
    public LocationListener locationListener;
    public HrsLocationManager permissionChecker;
    public LocationPermissionChecker callback;

    public LocationFinder(Context context, HrsLocationManager permissionChecker, LocationPermissionChecker callback) {
        super(context);
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Bound to the main looper, so onTimeout() runs on the UI thread whichever thread called
        // start().
        handler = new Handler(Looper.getMainLooper());
        this.permissionChecker = permissionChecker;
        this.callback = callback;
    }

    /**
     * Reports code 2 and then detaches, so a fix that arrives after the deadline is not delivered
     * while permission is still held.
     */
    private void onTimeout() {
        notifyDetectionNotPossible(2);
        detach();
    }

    @Override
    public void detach() {
        super.detach();
        // Updates are removed only if start() got as far as creating a listener and permission is
        // still granted.
        if (locationListener != null && callback.hasLocationPermission()) {
            locationManager.removeUpdates(locationListener);
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public void start() {
        if (!permissionChecker.isLocationAvailable(context)) {
            notifyDetectionNotPossible(1);
            return;
        }
        timeoutTask = () -> onTimeout();
        try {
            Criteria criteria = new Criteria();
            criteria.setCostAllowed(false);
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            locationListener = new LocationListener() {

                @Override
                public void onLocationChanged(Location location) {
                    handler.removeCallbacks(timeoutTask);
                    // Latitude and longitude are narrowed to float: values between 32 and 64
                    // degrees are kept in steps of 2^-18, about 3.8e-6 degrees, or roughly 0.4 m
                    // of latitude.
                    LocationFix fix = new LocationFix((float) location.getLatitude(), (float) location.getLongitude(), location.getTime());
                    notifyLocationReceived(fix);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };
            locationManager.requestSingleUpdate(criteria, locationListener, null);
        } catch (SecurityException e) {
            // The timeout is never posted on this path, so code 1 is the only report.
            notifyDetectionNotPossible(1);
            return;
        }
        // give up if no fix arrives within two minutes
        handler.postDelayed(timeoutTask, 2 * 60 * 1000);
    }

    @Override
    public void stop() {
        if (!permissionChecker.isLocationAvailable(context)) {
            notifyDetectionNotPossible(1);
            return;
        }
        Location bestLocation = null;
        // Fetched again as a local that shadows the field of the same name.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // last known fix: passive first, then GPS, then network
        try {
            // A SecurityException from any of the three calls ends the search with whatever was
            // found so far; if the passive lookup throws, the result stays null and code 3 is
            // reported.
            bestLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (bestLocation == null) {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (bestLocation == null) {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException ignored) {
        }
        LocationFix locationFix = null;
        if (bestLocation != null) {
            locationFix = new LocationFix((float) bestLocation.getLatitude(), (float) bestLocation.getLongitude(), bestLocation.getTime());
        }
        // isStale comes from LocationProvider, so a cached fix is either passed on or flagged as
        // needing a refresh.
        if (locationFix == null) {
            notifyDetectionNotPossible(3);
        } else if (isStale(locationFix)) {
            notifyNeedsRefresh(locationFix);
        } else {
            notifyLocationReceived(locationFix);
        }
    }

}
