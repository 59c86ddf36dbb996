/*
 * Holds the myHRSHotelFavoritesResponse reply, which carries one HRSMyHRSHotelFavorite object.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelFavorite;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelFavoritesResponse extends HRSResponse {

    /**
     * A single object, not a list; null when the reply omits the myHRSHotelFavorites element.
     */
    private HRSMyHRSHotelFavorite myHRSHotelFavorites;

    public HRSMyHRSHotelFavorite getMyHRSHotelFavorites() {
        return myHRSHotelFavorites;
    }

    public void setMyHRSHotelFavorites(HRSMyHRSHotelFavorite myHRSHotelFavorites) {
        this.myHRSHotelFavorites = myHRSHotelFavorites;
    }
}
