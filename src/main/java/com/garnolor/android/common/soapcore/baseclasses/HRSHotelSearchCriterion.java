package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Which hotels to search: where, which kinds and amenities, which keys, names or chains.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelSearchCriterion {

    private HRSLocationCriterion locationCriterion;
    private List<HRSHotelAmenityCriterionGroup> amenityCriterionGroups = new ArrayList<>();
    private List<HRSHotelType> hotelTypes = new ArrayList<>();
    private List<String> hotelKeys = new ArrayList<>();
    private List<String> hotelNames = new ArrayList<>();
    private List<String> hotelChains = new ArrayList<>();
    private List<HRSCreditCardOrganisationType> acceptedCreditCards = new ArrayList<>();
    private Integer pageResults;

    public HRSLocationCriterion getLocationCriterion() {
        return locationCriterion;
    }

    public void setLocationCriterion(HRSLocationCriterion locationCriterion) {
        this.locationCriterion = locationCriterion;
    }

    public List<HRSHotelAmenityCriterionGroup> getAmenityCriterionGroups() {
        return amenityCriterionGroups;
    }

    public void setAmenityCriterionGroups(List<HRSHotelAmenityCriterionGroup> amenityCriterionGroups) {
        this.amenityCriterionGroups = amenityCriterionGroups;
    }

    public List<HRSHotelType> getHotelTypes() {
        return hotelTypes;
    }

    public void setHotelTypes(List<HRSHotelType> hotelTypes) {
        this.hotelTypes = hotelTypes;
    }

    public List<String> getHotelKeys() {
        return hotelKeys;
    }

    public void setHotelKeys(List<String> hotelKeys) {
        this.hotelKeys = hotelKeys;
    }

    public List<String> getHotelNames() {
        return hotelNames;
    }

    public void setHotelNames(List<String> hotelNames) {
        this.hotelNames = hotelNames;
    }

    public List<String> getHotelChains() {
        return hotelChains;
    }

    public void setHotelChains(List<String> hotelChains) {
        this.hotelChains = hotelChains;
    }

    public List<HRSCreditCardOrganisationType> getAcceptedCreditCards() {
        return acceptedCreditCards;
    }

    public void setAcceptedCreditCards(List<HRSCreditCardOrganisationType> acceptedCreditCards) {
        this.acceptedCreditCards = acceptedCreditCards;
    }

    public Integer getPageResults() {
        return pageResults;
    }

    public void setPageResults(Integer pageResults) {
        this.pageResults = pageResults;
    }
}
