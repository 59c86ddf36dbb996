// Stand-in for the Google Maps SDK's UiSettings (play-services-maps is not served here); a is the
// map-toolbar switch under the name its callers use.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean mapToolbarEnabled = true;
    boolean myLocationButtonEnabled = true;

    public void a(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    /** The my-location button switch. */
    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
