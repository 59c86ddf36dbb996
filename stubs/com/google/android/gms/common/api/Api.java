// Stand-in for Google Play services' Api token (com.google.android.gms:play-services-base), which
// no registry reachable here serves.
package com.google.android.gms.common.api;

public final class Api<O> {
    /** Whether the API works here without Play services (the fused location, from the device's LocationManager). */
    final boolean local;

    public Api(String name) {
        this(name, false);
    }

    public Api(String name, boolean local) {
        this.local = local;
    }
}
