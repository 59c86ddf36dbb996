/*
 * Holds one rating type with its numeric score, mapped by Simple XML to optional elements of the
 * same names. The class is also Java-serializable, which works because both fields are a String
 * and an Integer.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A score a guest gave for one rating type.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRatingVote implements Serializable {

    private String ratingType;
    /**
     * Null when absent, and no range is checked.
     */
    private Integer ratingValue;

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(Integer ratingValue) {
        this.ratingValue = ratingValue;
    }
}
