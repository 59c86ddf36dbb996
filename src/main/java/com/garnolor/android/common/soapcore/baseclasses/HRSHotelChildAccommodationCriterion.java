package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A child travelling in a room: its age and where it sleeps.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelChildAccommodationCriterion {

    private String childAccommodation;
    private int childAge;

    public String getChildAccommodation() {
        return childAccommodation;
    }

    public void setChildAccommodation(String childAccommodation) {
        this.childAccommodation = childAccommodation;
    }

    public int getChildAge() {
        return childAge;
    }

    public void setChildAge(int childAge) {
        this.childAge = childAge;
    }
}
