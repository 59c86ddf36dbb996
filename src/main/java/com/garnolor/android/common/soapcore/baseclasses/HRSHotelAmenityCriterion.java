/*
 * Pairs an amenity key with a negate flag as two optional elements.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * One amenity a hotel must have, or must not have when negated.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelAmenityCriterion {

    private String amenityKey;
    /**
     * A boxed Boolean that is null when absent, so handle null instead of unboxing. This class
     * does not apply the negation itself.
     */
    private Boolean negate;

    public String getAmenityKey() {
        return amenityKey;
    }

    public void setAmenityKey(String amenityKey) {
        this.amenityKey = amenityKey;
    }

    public Boolean getNegate() {
        return negate;
    }

    public void setNegate(Boolean negate) {
        this.negate = negate;
    }
}
