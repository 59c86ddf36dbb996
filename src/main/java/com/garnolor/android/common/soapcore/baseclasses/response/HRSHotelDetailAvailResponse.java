/*
 * Holds the hotelDetailAvailResponse reply: a from/to pair of strings and a single
 * HRSHotelDetailAvailHotelOffer, each optional.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelDetailAvailHotelOffer;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelDetailAvailResponse extends HRSResponse {
    /**
     * Raw text values; neither is parsed or compared here, and each is null when its element is
     * missing.
     */
    private String from;
    private String to;
    /**
     * A single offer object, not a list; null when the reply carries no detailAvailHotelOffer
     * element.
     */
    private HRSHotelDetailAvailHotelOffer detailAvailHotelOffer;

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

    public HRSHotelDetailAvailHotelOffer getDetailAvailHotelOffer() {
        return detailAvailHotelOffer;
    }

    public void setDetailAvailHotelOffer(HRSHotelDetailAvailHotelOffer detailAvailHotelOffer) {
        this.detailAvailHotelOffer = detailAvailHotelOffer;
    }
}
