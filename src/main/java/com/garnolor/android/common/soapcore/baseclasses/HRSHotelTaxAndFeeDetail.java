/*
 * Describes one tax or fee by type, description and total customer amount, each an optional Simple
 * XML element named after its field.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * One tax or fee of an offer.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelTaxAndFeeDetail {

    private String taxAndFeeType;
    private String description;
    /**
     * Only the customer total is carried, with no hotel-side price as in HRSHotelRate, and the
     * amount stays null when its element is absent.
     */
    private HRSPrice amountTotalCustomer;

    public String getTaxAndFeeType() {
        return taxAndFeeType;
    }

    public void setTaxAndFeeType(String taxAndFeeType) {
        this.taxAndFeeType = taxAndFeeType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public HRSPrice getAmountTotalCustomer() {
        return amountTotalCustomer;
    }

    public void setAmountTotalCustomer(HRSPrice amountTotalCustomer) {
        this.amountTotalCustomer = amountTotalCustomer;
    }
}
