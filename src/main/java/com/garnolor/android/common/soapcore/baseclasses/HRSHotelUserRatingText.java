/*
 * Holds one typed text of a guest rating together with a hotelier commentary, as three optional
 * Simple XML elements; the class is Java-serializable through its String fields.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A text of a guest rating by its type.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelUserRatingText implements Serializable {

    private String ratingTextType;
    /**
     * Stored independently of text, so a rating text may carry a commentary, no commentary, or a
     * commentary with no text.
     */
    private String hotelierCommentary;
    private String text;

    public String getRatingTextType() {
        return ratingTextType;
    }

    public void setRatingTextType(String ratingTextType) {
        this.ratingTextType = ratingTextType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHotelierCommentary() {
        return hotelierCommentary;
    }

    public void setHotelierCommentary(String hotelierCommentary) {
        this.hotelierCommentary = hotelierCommentary;
    }
}
