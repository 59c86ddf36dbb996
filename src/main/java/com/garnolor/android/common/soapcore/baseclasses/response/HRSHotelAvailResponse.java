/*
 * Holds the hotelAvailResponse reply: a date range as two strings, lists of locations and hotel
 * offers, and paging and count numbers. The list setters normalize their input to an exact
 * ArrayList. The class is not final, so it can be extended.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelAvailHotelOffer;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAvailResponse extends HRSResponse {
    /**
     * from and to are stored as raw text; nothing here parses them or checks that from comes
     * before to.
     */
    private String from;
    private String to;
    /**
     * Both lists start empty, so an element missing from the reply leaves an empty list, not null;
     * only a setter given null makes them null.
     */
    private ArrayList<HRSLocation> locations = new ArrayList<>();
    private ArrayList<HRSHotelAvailHotelOffer> hotelAvailHotelOffers = new ArrayList<>();
    /**
     * Taken from the reply as its own value, so it need not equal
     * getHotelAvailHotelOffers().size(). Nothing here reconciles the two, and it is null when
     * absent.
     */
    private Integer hotelAvailHotelOfferCount;
    private Integer primaryClusterResults;
    private Integer maxHotelLocationDistance;
    /**
     * pageNumber and maxPageNumber are stored as sent; nothing checks that pageNumber lies within
     * maxPageNumber, and either may be null.
     */
    private Integer pageNumber;
    private Integer maxPageNumber;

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

    public List<HRSLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<HRSLocation> locations) {
        // Null stays null, and an exact ArrayList is kept and shared with the caller. Any other
        // List is copied: for example, an unmodifiable view of three locations becomes a new
        // three-element ArrayList.
        this.locations = locations == null || locations.getClass() == ArrayList.class ? (ArrayList<HRSLocation>) locations : new ArrayList<>(locations);
    }

    public List<HRSHotelAvailHotelOffer> getHotelAvailHotelOffers() {
        return hotelAvailHotelOffers;
    }

    public void setHotelAvailHotelOffers(List<HRSHotelAvailHotelOffer> hotelAvailHotelOffers) {
        this.hotelAvailHotelOffers = hotelAvailHotelOffers == null || hotelAvailHotelOffers.getClass() == ArrayList.class ? (ArrayList<HRSHotelAvailHotelOffer>) hotelAvailHotelOffers : new ArrayList<>(hotelAvailHotelOffers);
    }

    public Integer getHotelAvailHotelOfferCount() {
        return hotelAvailHotelOfferCount;
    }

    public void setHotelAvailHotelOfferCount(Integer hotelAvailHotelOfferCount) {
        this.hotelAvailHotelOfferCount = hotelAvailHotelOfferCount;
    }

    public Integer getPrimaryClusterResults() {
        return primaryClusterResults;
    }

    public void setPrimaryClusterResults(Integer primaryClusterResults) {
        this.primaryClusterResults = primaryClusterResults;
    }

    public Integer getMaxHotelLocationDistance() {
        return maxHotelLocationDistance;
    }

    public void setMaxHotelLocationDistance(Integer maxHotelLocationDistance) {
        this.maxHotelLocationDistance = maxHotelLocationDistance;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getMaxPageNumber() {
        return maxPageNumber;
    }

    public void setMaxPageNumber(Integer maxPageNumber) {
        this.maxPageNumber = maxPageNumber;
    }
}
