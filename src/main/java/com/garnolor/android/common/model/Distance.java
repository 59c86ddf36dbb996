package com.garnolor.android.common.model;

import java.io.Serializable;

/**
 * The distance from a hotel to a target such as the city centre; the target key ("city",
 * "airport", "trainStation", "fairtrade", "highway") is its type.
 */
public class Distance implements Serializable {
    private Integer distance;
    private String targetKey;
    private String targetName;

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    // The names the location screen uses for the same values.

    public String getType() {
        return targetKey;
    }

    public Integer getValue() {
        return distance;
    }

    public String getName() {
        return targetName;
    }
}
