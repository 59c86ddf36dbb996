/*
 * Describes one rate-cap exception reason by a number, a position and its text as an HRSIdType,
 * and is listed inside HRSReasons. Simple XML leaves any absent element null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A reason the company offers for booking above its rate cap.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSReason {

    private String reasonNumber;
    /**
     * A boxed Integer, so a missing position is null rather than 0.
     */
    private Integer position;
    private HRSIdType text;

    public String getReasonNumber() {
        return reasonNumber;
    }

    public void setReasonNumber(String reasonNumber) {
        this.reasonNumber = reasonNumber;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public HRSIdType getText() {
        return text;
    }

    public void setText(HRSIdType text) {
        this.text = text;
    }
}
