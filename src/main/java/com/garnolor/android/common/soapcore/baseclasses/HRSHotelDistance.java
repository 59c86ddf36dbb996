/*
 * Carries one distance from a hotel to a named target, with the target's kind wrapped in
 * HRSHotelDistanceTargetKey, whose value is the element text. Every field is optional when mapped
 * from XML, so any getter may return null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Distance of a hotel to a place nearby.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelDistance {

    /**
     * An Integer, not an int, so a missing distance stays null rather than zero; check it before
     * unboxing.
     */
    private Integer distance;
    private HRSHotelDistanceTargetKey targetKey;
    private String targetName;

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public HRSHotelDistanceTargetKey getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(HRSHotelDistanceTargetKey targetKey) {
        this.targetKey = targetKey;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
