/*
 * Holds the ciPriceLimitResponse reply, which carries one HRSPrice beside the inherited trace id
 * and result code.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSPrice;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIPriceLimitResponse extends HRSResponse {
    /**
     * Null when the reply has no priceLimitCustomer element, so callers must tell "no value
     * returned" apart from a real price.
     */
    private HRSPrice priceLimitCustomer;

    public HRSPrice getPriceLimitCustomer() {
        return priceLimitCustomer;
    }

    public void setPriceLimitCustomer(HRSPrice priceLimitCustomer) {
        this.priceLimitCustomer = priceLimitCustomer;
    }
}
