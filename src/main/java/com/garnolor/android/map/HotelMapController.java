package com.garnolor.android.map;

import com.garnolor.android.common.maps.HotelMapHost;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.searchresult.HotelMapModel;

/**
 * Map backend used by the hotel map screens. It covers load state, clearing, the clustering
 * switch, country lookup and map-model creation.
 */
public interface HotelMapController {

    HotelMapHost getMapOptions();

    boolean isMapLoaded();

    /**
     * Resolve country.
     *
     * @param geoPoint the geo position to resolve
     * @return the geo position with country
     */
    GeoPositionWithCountry resolveCountry(final GeoPositionWithCountry geoPoint);

    void clearMap();

    boolean isClusteringEnabled();

    /**
     * isDetails selects a map model for the detail screen rather than the list screen.
     */
    MapView createMapModel(boolean isDetails);

    MapView createMapModelFor(boolean isDetails, HotelMapModel hotelMapModel);

}
