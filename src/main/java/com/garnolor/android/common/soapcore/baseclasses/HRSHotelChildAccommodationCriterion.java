/*
 * Describes one child in a room by age and accommodation and carries it in three forms. XML uses
 * Simple XML field mapping. JSON uses a static factory and an instance method that share the same
 * two keys. An Android Parcel uses a constructor and writeToParcel, which must write and read in
 * the same order. In every form, absent or null values stay null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A child travelling in a room: its age and where it sleeps. Stored as JSON
 * ({@link #toJson()}/{@link #fromJson(JSONObject)}) and passed in bundles as a Parcelable.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelChildAccommodationCriterion implements Parcelable {

    /**
     * Shared by fromJson and toJson, so renaming either key stops fromJson from reading JSON
     * written under the old key.
     */
    private static final String KEY_AGE = "childAge";
    private static final String KEY_ACCOMMODATION = "childAccommodation";

    private String childAccommodation;
    private Integer childAge;

    public HRSHotelChildAccommodationCriterion() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the accommodation string first, then the age
     * via readValue, which restores a null age as null.
     */
    protected HRSHotelChildAccommodationCriterion(Parcel in) {
        childAccommodation = in.readString();
        childAge = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static HRSHotelChildAccommodationCriterion fromJson(JSONObject json) throws JSONException {
        HRSHotelChildAccommodationCriterion criterion = new HRSHotelChildAccommodationCriterion();
        // Together, has and isNull skip both a missing key and an explicit JSON null, which leaves
        // the field null. getInt throws JSONException if the value cannot be read as an int.
        if (json.has(KEY_AGE) && !json.isNull(KEY_AGE)) {
            criterion.childAge = json.getInt(KEY_AGE);
        }
        if (json.has(KEY_ACCOMMODATION) && !json.isNull(KEY_ACCOMMODATION)) {
            criterion.childAccommodation = json.getString(KEY_ACCOMMODATION);
        }
        return criterion;
    }

    /**
     * putOpt skips null values. A child aged 7 with no accommodation becomes {"childAge":7}, and
     * fromJson turns that back into an equal object.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(KEY_AGE, childAge);
            json.putOpt(KEY_ACCOMMODATION, childAccommodation);
        } catch (JSONException e) {
            // putOpt only fails for non-finite numbers
        }
        return json;
    }

    public String getChildAccommodation() {
        return childAccommodation;
    }

    public void setChildAccommodation(String childAccommodation) {
        this.childAccommodation = childAccommodation;
    }

    public Integer getChildAge() {
        return childAge;
    }

    public void setChildAge(Integer childAge) {
        this.childAge = childAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(childAccommodation);
        // writeValue, unlike writeInt, can write a null Integer. The order here must match the
        // Parcel constructor.
        dest.writeValue(childAge);
    }

    public static final Creator<HRSHotelChildAccommodationCriterion> CREATOR = new Creator<HRSHotelChildAccommodationCriterion>() {
        @Override
        public HRSHotelChildAccommodationCriterion createFromParcel(Parcel in) {
            return new HRSHotelChildAccommodationCriterion(in);
        }

        @Override
        public HRSHotelChildAccommodationCriterion[] newArray(int size) {
            return new HRSHotelChildAccommodationCriterion[size];
        }
    };
}
