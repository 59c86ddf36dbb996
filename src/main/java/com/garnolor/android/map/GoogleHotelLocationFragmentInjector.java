/*
 * Static setter that stores the map controller in GoogleHotelLocationFragment's mapProvider field.
 */
package com.garnolor.android.map;

public final class GoogleHotelLocationFragmentInjector {
    public static void setMapProvider(GoogleHotelLocationFragment instance, HotelMapController mapProvider) {
        instance.mapProvider = mapProvider;
    }
}
