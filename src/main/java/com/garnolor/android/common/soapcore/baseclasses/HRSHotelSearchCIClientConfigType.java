/*
 * Holds a corporate client's hotel search settings as seven Boolean switches and two String
 * values, each an optional Simple XML element named after its field. The accessors only store and
 * return values; nothing here applies the settings or sets defaults.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Hotel search rules of a corporate client configuration.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelSearchCIClientConfigType {

    /**
     * Every flag is a boxed Boolean, so an absent element gives null rather than false. A check
     * like if (getShowNetRates()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(getShowNetRates()) treats null as false.
     */
    private Boolean showPriceWithBreakfastIncluded;
    private Boolean withAutomaticPerimeterSearch;
    private Boolean strictRoomTypeHandling;
    private Boolean allowPackageOffers;
    /**
     * Restricted rates have separate flags for the hotel details and the hotel list, so the two
     * views can differ.
     */
    private Boolean showRestrictedRatesInHotelDetails;
    private Boolean showRestrictedRatesInHotelList;
    private Boolean showNetRates;
    /**
     * One String holds all the countries as received; nothing here splits it or checks its
     * contents.
     */
    private String netRatesCountries;
    /**
     * Stored as raw text, with no mapping to a fixed set of sort modes.
     */
    private String contractedHotelsSortMode;

    public Boolean getShowPriceWithBreakfastIncluded() {
        return showPriceWithBreakfastIncluded;
    }

    public void setShowPriceWithBreakfastIncluded(Boolean showPriceWithBreakfastIncluded) {
        this.showPriceWithBreakfastIncluded = showPriceWithBreakfastIncluded;
    }

    public Boolean getWithAutomaticPerimeterSearch() {
        return withAutomaticPerimeterSearch;
    }

    public void setWithAutomaticPerimeterSearch(Boolean withAutomaticPerimeterSearch) {
        this.withAutomaticPerimeterSearch = withAutomaticPerimeterSearch;
    }

    public Boolean getStrictRoomTypeHandling() {
        return strictRoomTypeHandling;
    }

    public void setStrictRoomTypeHandling(Boolean strictRoomTypeHandling) {
        this.strictRoomTypeHandling = strictRoomTypeHandling;
    }

    public Boolean getAllowPackageOffers() {
        return allowPackageOffers;
    }

    public void setAllowPackageOffers(Boolean allowPackageOffers) {
        this.allowPackageOffers = allowPackageOffers;
    }

    public Boolean getShowRestrictedRatesInHotelDetails() {
        return showRestrictedRatesInHotelDetails;
    }

    public void setShowRestrictedRatesInHotelDetails(Boolean showRestrictedRatesInHotelDetails) {
        this.showRestrictedRatesInHotelDetails = showRestrictedRatesInHotelDetails;
    }

    public Boolean getShowRestrictedRatesInHotelList() {
        return showRestrictedRatesInHotelList;
    }

    public void setShowRestrictedRatesInHotelList(Boolean showRestrictedRatesInHotelList) {
        this.showRestrictedRatesInHotelList = showRestrictedRatesInHotelList;
    }

    public Boolean getShowNetRates() {
        return showNetRates;
    }

    public void setShowNetRates(Boolean showNetRates) {
        this.showNetRates = showNetRates;
    }

    public String getNetRatesCountries() {
        return netRatesCountries;
    }

    public void setNetRatesCountries(String netRatesCountries) {
        this.netRatesCountries = netRatesCountries;
    }

    public String getContractedHotelsSortMode() {
        return contractedHotelsSortMode;
    }

    public void setContractedHotelsSortMode(String contractedHotelsSortMode) {
        this.contractedHotelsSortMode = contractedHotelsSortMode;
    }
}
