/*
 * Holds the ciLayoutResponse reply: a colour string and two media entries, each read by field name
 * and each optional.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSCIMedia;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCILayoutResponse extends HRSResponse {
    /**
     * Kept as sent; nothing here checks or converts its format, so any value reaches the caller
     * unchanged.
     */
    private String headerFooterColor;
    /**
     * The large and small entries are independent, so either can be null while the other is set.
     */
    private HRSCIMedia logoLarge;
    private HRSCIMedia logoSmall;

    public String getHeaderFooterColor() {
        return headerFooterColor;
    }

    public void setHeaderFooterColor(String headerFooterColor) {
        this.headerFooterColor = headerFooterColor;
    }

    public HRSCIMedia getLogoLarge() {
        return logoLarge;
    }

    public void setLogoLarge(HRSCIMedia logoLarge) {
        this.logoLarge = logoLarge;
    }

    public HRSCIMedia getLogoSmall() {
        return logoSmall;
    }

    public void setLogoSmall(HRSCIMedia logoSmall) {
        this.logoSmall = logoSmall;
    }
}
