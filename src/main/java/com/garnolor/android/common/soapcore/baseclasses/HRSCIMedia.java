/*
 * Simple XML bean for a media item, holding its URL, a type string, a width and a height. Each is
 * an optional element left null when absent.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A logo of the company layout.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIMedia {

    private String mediaURL;
    private String type;
    /**
     * Width and height are boxed and null when not sent, so unboxing them needs a check.
     */
    private Integer mediaWidth;
    private Integer mediaHeight;

    public String getMediaURL() {
        return mediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.mediaURL = mediaURL;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMediaWidth() {
        return mediaWidth;
    }

    public void setMediaWidth(Integer mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public Integer getMediaHeight() {
        return mediaHeight;
    }

    public void setMediaHeight(Integer mediaHeight) {
        this.mediaHeight = mediaHeight;
    }
}
