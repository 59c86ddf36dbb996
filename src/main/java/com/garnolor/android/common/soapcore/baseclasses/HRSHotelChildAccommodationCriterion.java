package com.garnolor.android.common.soapcore.baseclasses;

import org.json.JSONException;
import org.json.JSONObject;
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

    public static HRSHotelChildAccommodationCriterion fromJson(JSONObject json) {
        HRSHotelChildAccommodationCriterion criterion = new HRSHotelChildAccommodationCriterion();
        criterion.childAge = json.optInt("childAge");
        criterion.childAccommodation = json.isNull("childAccommodation") ? null : json.optString("childAccommodation");
        return criterion;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("childAge", childAge).putOpt("childAccommodation", childAccommodation);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
