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
    private ArrayList<HRSHotelAmenityCriterionGroup> amenityCriterionGroups = new ArrayList<>();
    private ArrayList<HRSHotelType> hotelTypes = new ArrayList<>();
    private ArrayList<String> hotelKeys = new ArrayList<>();
    private ArrayList<String> hotelNames = new ArrayList<>();
    private ArrayList<String> hotelChains = new ArrayList<>();
    private ArrayList<HRSCreditCardOrganisationType> acceptedCreditCards = new ArrayList<>();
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
        this.amenityCriterionGroups = amenityCriterionGroups == null || amenityCriterionGroups.getClass() == ArrayList.class ? (ArrayList<HRSHotelAmenityCriterionGroup>) amenityCriterionGroups : new ArrayList<>(amenityCriterionGroups);
    }

    public List<HRSHotelType> getHotelTypes() {
        return hotelTypes;
    }

    public void setHotelTypes(List<HRSHotelType> hotelTypes) {
        this.hotelTypes = hotelTypes == null || hotelTypes.getClass() == ArrayList.class ? (ArrayList<HRSHotelType>) hotelTypes : new ArrayList<>(hotelTypes);
    }

    public List<String> getHotelKeys() {
        return hotelKeys;
    }

    public void setHotelKeys(List<String> hotelKeys) {
        this.hotelKeys = hotelKeys == null || hotelKeys.getClass() == ArrayList.class ? (ArrayList<String>) hotelKeys : new ArrayList<>(hotelKeys);
    }

    public List<String> getHotelNames() {
        return hotelNames;
    }

    public void setHotelNames(List<String> hotelNames) {
        this.hotelNames = hotelNames == null || hotelNames.getClass() == ArrayList.class ? (ArrayList<String>) hotelNames : new ArrayList<>(hotelNames);
    }

    public List<String> getHotelChains() {
        return hotelChains;
    }

    public void setHotelChains(List<String> hotelChains) {
        this.hotelChains = hotelChains == null || hotelChains.getClass() == ArrayList.class ? (ArrayList<String>) hotelChains : new ArrayList<>(hotelChains);
    }

    public List<HRSCreditCardOrganisationType> getAcceptedCreditCards() {
        return acceptedCreditCards;
    }

    public void setAcceptedCreditCards(List<HRSCreditCardOrganisationType> acceptedCreditCards) {
        this.acceptedCreditCards = acceptedCreditCards == null || acceptedCreditCards.getClass() == ArrayList.class ? (ArrayList<HRSCreditCardOrganisationType>) acceptedCreditCards : new ArrayList<>(acceptedCreditCards);
    }

    public Integer getPageResults() {
        return pageResults;
    }

    public void setPageResults(Integer pageResults) {
        this.pageResults = pageResults;
    }
}
