package com.garnolor.android.common.location;

import android.content.Context;

import com.garnolor.android.common.util.Logger;

import java.lang.ref.WeakReference;

/**
 * Base for location sources. The listener is held through a WeakReference and may disappear at any
 * time.
 */
public abstract class LocationProvider {

    public static final String TAG = "e";

    public Context appContext;
    /**
     * Listener to be informed about positioning result
     */
    public WeakReference<LocationListener2> listener;

    public LocationProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isStale(final LocationFix location) {
        // 1000 * 60 * 2 = 120000 ms. A fix exactly 120000 ms old is not yet stale, because the
        // comparison is strict.
        long timeStaleness = 1000 * 60 * 2;
        return (System.currentTimeMillis() > location.getTimestamp() + timeStaleness); // stale if older than 2 mins
    }

    /**
     * Release and dispose listeners.
     */
    public void detach() {
        // Stores a reference to null rather than clearing the field. The notify methods then see
        // get() == null and do nothing.
        setListener(null);
    }

    /** Notifies the listening instance, that location detection isn't possible for some reason. */
    public void notifyDetectionNotPossible(int errorCode) {
        // No-op when no listener was set or it has been collected.
        if (listener != null && listener.get() != null) {
            listener.get().onLocationDetectionNotPossible(errorCode);
        }
    }

    /** Notifies the listening instance, that location has to be refreshed. */
    public void notifyNeedsRefresh(LocationFix location) {
        // A null location is dropped silently.
        if (location != null && listener != null && listener.get() != null) {
            Logger.logDebug(TAG, "[notifyCallback] with old location: " + location.getLatitude() + " " + location.getLongitude());
            listener.get().onLocationNeedsRefresh(location);
        }
    }

    /** Notifies the listening instance, that an updated location has been received. */
    public void notifyLocationReceived(LocationFix location) {
        if (location != null && listener != null && listener.get() != null) {
            Logger.logDebug(TAG, "[notifyCallback] with location: " + location.getLatitude() + " " + location.getLongitude());
            listener.get().onLocationReceived(location);
        }
    }

    /**
     * Start positioning on demand.
     */
    public abstract void start();

    /**
     * Stop positioning on demand.
     */
    public abstract void stop();

    /**
     * Callback listener to handle location-detection result.
     *
     * @param listener external callback listener.
     */
    public void setListener(final LocationListener2 listener) {
        // Only this weak reference points at the listener. If nothing else holds it, callbacks
        // stop once it is collected.
        this.listener = new WeakReference<>(listener);
    }
}
