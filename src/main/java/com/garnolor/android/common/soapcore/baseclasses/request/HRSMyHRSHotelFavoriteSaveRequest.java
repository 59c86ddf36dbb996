/*
 * Asks to add or remove one hotel in a favorites list of the given type. Each field is written as
 * an element named after it. There are no setters, so only the three-argument constructor or the
 * XML mapping fills the fields.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

@Default(value = DefaultType.FIELD, required = false)
public final class HRSMyHRSHotelFavoriteSaveRequest extends HRSRequest {

    private String myHRSHotelFavoriteType;
    private String hotelKey;
    /**
     * Boxed, so an object made by the no-argument constructor leaves it null and unwritten; the
     * other constructor boxes its flag.
     */
    private Boolean favorite;

    public HRSMyHRSHotelFavoriteSaveRequest() {
    }

    /**
     * @param type "private" or "company"
     * @param favorite true adds the hotel to the favorites, false removes it
     */
    public HRSMyHRSHotelFavoriteSaveRequest(String type, String hotelKey, boolean favorite) {
        this.myHRSHotelFavoriteType = type;
        this.hotelKey = hotelKey;
        this.favorite = favorite;
    }

    public String getMyHRSHotelFavoriteType() {
        return myHRSHotelFavoriteType;
    }

    public String getHotelKey() {
        return hotelKey;
    }

    public Boolean getFavorite() {
        return favorite;
    }
}
