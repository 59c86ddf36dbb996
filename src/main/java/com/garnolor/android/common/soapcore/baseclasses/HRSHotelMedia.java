/*
 * Describes one hotel medium: its id, address, kind, size, whether it is the main one and a
 * location string, each read from XML by field name and each optional. The kind is an
 * HRSHotelMediaType wrapping the element text.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A picture or other medium of a hotel.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelMedia {

    private String mediaId;
    private String mediaURL;
    private HRSHotelMediaType type;
    /**
     * The Integer and Boolean fields here stay null when absent, so a missing size or main flag
     * differs from zero or false.
     */
    private Integer maxWidth;
    private Integer mediaHeight;
    private Boolean mainMedia;
    private String location;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public HRSHotelMediaType getType() {
        return type;
    }

    public void setType(HRSHotelMediaType type) {
        this.type = type;
    }

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(Integer maxWidth) {
        this.maxWidth = maxWidth;
    }

    public Integer getMediaHeight() {
        return mediaHeight;
    }

    public void setMediaHeight(Integer mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the Boolean itself; unboxing it in a condition throws a NullPointerException when
     * the element was missing.
     */
    public Boolean getMainMedia() {
        return mainMedia;
    }

    public void setMainMedia(Boolean mainMedia) {
        this.mainMedia = mainMedia;
    }
}
