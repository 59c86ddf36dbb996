// Stand-in for Google Play services' fused location API (com.google.android.gms:play-services-location),
// which no registry reachable here serves. Without Play services no client connects, so no update
// is ever delivered.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
    }
}
