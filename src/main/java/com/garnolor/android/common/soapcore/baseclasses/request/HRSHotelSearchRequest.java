/*
 * Holds the criteria of a hotel search on top of the caller and locale fields of HRSRequest: one
 * search criterion, a list of order criteria and one picture criterion. Simple XML writes each
 * field as an element named after the field, so renaming a field changes the XML sent.
 * HRSHotelSearchResultPageRequest inherits all three fields unchanged.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelOrderCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPictureCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelSearchCriterion;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelSearchRequest extends HRSRequest {
    private HRSHotelSearchCriterion searchCriterion;
    /**
     * Starts empty rather than null, so a new request can be filled through getOrderCriteria()
     * without first calling the setter.
     */
    private ArrayList<HRSHotelOrderCriterion> orderCriteria = new ArrayList<>();
    private HRSHotelPictureCriterion pictureCriterion;

    public HRSHotelSearchCriterion getSearchCriterion() {
        return searchCriterion;
    }

    public void setSearchCriterion(HRSHotelSearchCriterion searchCriterion) {
        this.searchCriterion = searchCriterion;
    }

    public List<HRSHotelOrderCriterion> getOrderCriteria() {
        return orderCriteria;
    }

    public void setOrderCriteria(List<HRSHotelOrderCriterion> orderCriteria) {
        // Null is stored as null, and a plain ArrayList is kept as the same instance, so the
        // caller's later changes show up here; any other List, including an ArrayList subclass, is
        // copied, e.g. List.of(a, b) becomes a new two-element ArrayList.
        this.orderCriteria = orderCriteria == null || orderCriteria.getClass() == ArrayList.class ? (ArrayList<HRSHotelOrderCriterion>) orderCriteria : new ArrayList<>(orderCriteria);
    }

    public HRSHotelPictureCriterion getPictureCriterion() {
        return pictureCriterion;
    }

    public void setPictureCriterion(HRSHotelPictureCriterion pictureCriterion) {
        this.pictureCriterion = pictureCriterion;
    }
}
