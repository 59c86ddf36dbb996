/*
 * Wraps a list of amenity criteria as one group element. The list setter turns its argument into
 * an ArrayList.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Amenities asked for together.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAmenityCriterionGroup {

    /**
     * Empty by default, so a group with no criteria elements has an empty list rather than null.
     */
    private ArrayList<HRSHotelAmenityCriterion> amenityCriteria = new ArrayList<>();

    public List<HRSHotelAmenityCriterion> getAmenityCriteria() {
        return amenityCriteria;
    }

    public void setAmenityCriteria(List<HRSHotelAmenityCriterion> amenityCriteria) {
        // Null or an exact ArrayList is stored as given. Any other List is copied, so
        // Arrays.asList input becomes a separate, editable ArrayList.
        this.amenityCriteria = amenityCriteria == null || amenityCriteria.getClass() == ArrayList.class ? (ArrayList<HRSHotelAmenityCriterion>) amenityCriteria : new ArrayList<>(amenityCriteria);
    }
}
