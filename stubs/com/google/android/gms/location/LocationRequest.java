// Stand-in for Google Play services' LocationRequest (com.google.android.gms:play-services-location),
// which no registry reachable here serves. Intervals and the expiration duration are in
// milliseconds.
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority;
    private long interval;
    private long fastestInterval;
    private long expirationDuration;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setExpirationDuration(long millis) {
        this.expirationDuration = millis;
        return this;
    }
}
