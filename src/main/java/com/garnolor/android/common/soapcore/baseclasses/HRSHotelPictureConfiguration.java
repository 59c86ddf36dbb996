/*
 * Gathers the settings for the pictures to return: crop mode, frame colour, target height and
 * width, quality, whether to scale up to the requested size, and whether to use HTTP. Each field
 * maps to an XML element by its name, and with required=false any unset field stays null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Size, frame and quality of the hotel pictures to return.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelPictureConfiguration {

    /**
     * Crop mode, frame colour and quality are free strings, and nothing here checks them against
     * allowed values.
     */
    private String cropMode;
    private String frameColor;
    /**
     * Sizes are Integer and the switches are Boolean, so an unset value stays null. With
     * required=false, Simple leaves a null field out of the XML rather than writing zero or false.
     */
    private Integer height;
    private Integer width;
    private String quality;
    private Boolean scaleUpToRequestedSize;
    private Boolean useHTTP;

    public String getCropMode() {
        return cropMode;
    }

    public void setCropMode(String cropMode) {
        this.cropMode = cropMode;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(String frameColor) {
        this.frameColor = frameColor;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public Boolean getScaleUpToRequestedSize() {
        return scaleUpToRequestedSize;
    }

    public void setScaleUpToRequestedSize(Boolean scaleUpToRequestedSize) {
        this.scaleUpToRequestedSize = scaleUpToRequestedSize;
    }

    public Boolean getUseHTTP() {
        return useHTTP;
    }

    public void setUseHTTP(Boolean useHTTP) {
        this.useHTTP = useHTTP;
    }
}
