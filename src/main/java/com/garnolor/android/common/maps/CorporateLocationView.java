package com.garnolor.android.common.maps;

import com.garnolor.android.common.corporate.dao.CorporateLocations;

/**
 * Callbacks a map screen uses to show a corporate location or a hotel and to toggle a loading
 * state.
 */
public interface CorporateLocationView {
    void showCorporateLocation(CorporateLocations corporateLocation);

    void showLoading();

    void hideLoading();

    void showHotelInfo(String hotelId);
}
