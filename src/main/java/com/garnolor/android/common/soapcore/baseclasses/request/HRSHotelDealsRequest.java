/*
 * Carries a hotel key, a from/to pair of strings, single- and double-room flags and a returnPrices
 * flag on top of HRSRequest's fields. Every accessor passes its value straight through.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelDealsRequest extends HRSRequest {

    private String hotelKey;
    /**
     * from and to are kept as given. Nothing parses them or checks that from precedes to.
     */
    private String from;
    private String to;
    /**
     * The three flags are boxed, so null omits an element while false sends it. Nothing makes the
     * room flags exclusive, so both may be true together.
     */
    private Boolean singleRoom;
    private Boolean doubleRoom;
    private Boolean returnPrices;

    public String getHotelKey() {
        return hotelKey;
    }

    public void setHotelKey(String hotelKey) {
        this.hotelKey = hotelKey;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Boolean getSingleRoom() {
        return singleRoom;
    }

    public void setSingleRoom(Boolean singleRoom) {
        this.singleRoom = singleRoom;
    }

    public Boolean getDoubleRoom() {
        return doubleRoom;
    }

    public void setDoubleRoom(Boolean doubleRoom) {
        this.doubleRoom = doubleRoom;
    }

    public Boolean getReturnPrices() {
        return returnPrices;
    }

    public void setReturnPrices(Boolean returnPrices) {
        this.returnPrices = returnPrices;
    }
}
