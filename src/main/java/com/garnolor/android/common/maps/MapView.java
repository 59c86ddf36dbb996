package com.garnolor.android.common.maps;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.corporate.dao.CorporateLocations;

/**
 * Contract for a fragment-based hotel map. It covers camera focus, map type, my-location
 * animation, hotel and corporate-location selection, and padding-related info sheet events. A
 * CorporateLocationView receives selections, and OnHotelInfoWindowDismissListener is told when a
 * hotel info window closes.
 */
public interface MapView {
    Fragment getFragment();

    void setMapFocus();

    boolean showMapTypeButton();

    void setMapType(int mapType);

    void animateToMyLocation();

    void clearSelection();

    void setOnHotelInfoWindowDismissListener(OnHotelInfoWindowDismissListener listener);

    void setPlayServicesNeedsUpdate(boolean needsUpdate);

    void setSelectedHotel(String hotelModel);

    /**
     * Takes the shown sheet's height so the map can react to the space it covers.
     */
    void onInfoSheetIsShown(int bottomSheetHeight);

    void onInfoSheetIsHidden();

    void setSelectionListener(CorporateLocationView selectionListener);

    void setSelectedCorporateLocation(CorporateLocations corporateLocation);

    public interface OnHotelInfoWindowDismissListener {
        void onDismiss();
    }
}
