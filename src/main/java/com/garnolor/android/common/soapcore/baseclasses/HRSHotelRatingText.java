/*
 * Maps one typed rating text to two optional elements, ratingTextType and text, named after the
 * fields; either stays null when its element is absent.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A text of a rating by its type.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelRatingText {

    private String ratingTextType;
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
}
