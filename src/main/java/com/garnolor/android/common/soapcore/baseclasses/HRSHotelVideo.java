/*
 * Describes one hotel video by type, duration and two URLs for high and low definition, each an
 * optional Simple XML element named after its field.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * One video of a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelVideo {

    private String videoType;
    /**
     * Null when absent, and unboxing that null throws NullPointerException.
     */
    private Long durationMillis;
    /**
     * Both URLs are kept as plain strings with no parsing, so either may be null and callers
     * should check before use.
     */
    private String highDefinitionURL;
    private String lowDefinitionURL;

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public Long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(Long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public String getHighDefinitionURL() {
        return highDefinitionURL;
    }

    public void setHighDefinitionURL(String highDefinitionURL) {
        this.highDefinitionURL = highDefinitionURL;
    }

    public String getLowDefinitionURL() {
        return lowDefinitionURL;
    }

    public void setLowDefinitionURL(String lowDefinitionURL) {
        this.lowDefinitionURL = lowDefinitionURL;
    }
}
