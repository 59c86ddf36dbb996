package com.garnolor.android.common.maps;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.model.GeoPositionWithCountry;

/**
 * Contract for a fragment-based map that shows one hotel, fed by its launcher data, address item
 * or position and key. Tap events go to a HotelMapListener. NoOp has no members and one shared
 * instance, which DEFAULT also exposes.
 */
public interface HotelMapHost {

    Fragment getFragment();

    void setLocationCallback(HotelMapListener callback);

    void setHotelLauncherData(HotelMapLauncherData hotelLauncherData);

    void setHotelAddressItem(HotelAddressItem hotelAddressItem);

    void setHotelModel(GeoPositionWithCountry hotelPosition, String hotelKey);

    public final static class NoOp {
        public static final NoOp INSTANCE = new NoOp();
    }

    public static final NoOp DEFAULT = NoOp.INSTANCE;

}
