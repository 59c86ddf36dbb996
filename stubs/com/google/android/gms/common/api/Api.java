// Stand-in for Google Play services' Api token (com.google.android.gms:play-services-base), which
// no registry reachable here serves.
package com.google.android.gms.common.api;

public final class Api<O> {
    public Api(String name) {
    }
}
