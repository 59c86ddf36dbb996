// Stand-in for Google Play services' LocationRequest (com.google.android.gms:play-services-location),
// which no registry reachable here serves. It keeps the shortened member names its callers use:
// h() creates a request, m0 sets the priority, Z the interval, u the fastest interval and s the
// expiration duration (milliseconds).
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority;
    private long interval;
    private long fastestInterval;
    private long expirationDuration;

    public static LocationRequest h() {
        return new LocationRequest();
    }

    public LocationRequest m0(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest Z(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest u(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest s(long millis) {
        this.expirationDuration = millis;
        return this;
    }
}
