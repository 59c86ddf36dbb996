/*
 * Describes one rebate an offer may grant: a type string, a minimum age, a percentage and a
 * description. Each is optional in the XML and null when missing.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A rebate an offer grants on a condition (e.g. a minimum age).
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelOptionalRebate {

    private String optionalRebateType;
    /**
     * An Integer, so a rebate without an age condition reads as null, not zero. Test for null
     * before comparing an age with it.
     */
    private Integer minimumAge;
    /**
     * A Double percent, left null when the element is absent.
     */
    private Double rebatePercent;
    private String description;

    public String getOptionalRebateType() {
        return optionalRebateType;
    }

    public void setOptionalRebateType(String optionalRebateType) {
        this.optionalRebateType = optionalRebateType;
    }

    public Integer getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(Integer minimumAge) {
        this.minimumAge = minimumAge;
    }

    public Double getRebatePercent() {
        return rebatePercent;
    }

    public void setRebatePercent(Double rebatePercent) {
        this.rebatePercent = rebatePercent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
