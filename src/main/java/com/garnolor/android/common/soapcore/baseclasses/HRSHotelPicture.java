/*
 * Holds one picture: an id, its URL, a location string, and the width and height, all read from
 * XML by field name and all optional.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * One picture of a hotel in the requested size.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelPicture {

    private String pictureId;
    private String url;
    private String location;
    /**
     * Width and height are Integer, so a missing size is null. Compute an aspect ratio only after
     * checking both: 800 by 600 gives 4:3, but a null height throws when unboxed.
     */
    private Integer width;
    private Integer height;

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
