package com.garnolor.android.common.maps;

import com.garnolor.android.common.model.GeoPositionWithCountry;

/**
 * Callbacks from a hotel map. The hotel data passed in comes from the map that raised the event.
 */
public interface HotelMapListener {

    /**
     * Called when the hotel's location on the map is tapped.
     */
    void onHotelLocationTapped(HotelMapLauncherData hotelLauncherData);

    /**
     * Navigate to hotel. Call this when the user wants the hotel location to be sent to an external navigation. App.
     *
     * @param geoPosition the position of the hotel.
     * @param hotelKey    the id of the hotel
     * @param name        the hotel name
     * @param city        the city where the hotel is located
     */
    void onNavigateToHotelTapped(GeoPositionWithCountry geoPosition, String hotelKey, String name, final String city);

}
