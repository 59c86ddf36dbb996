/*
 * Wraps the list of an offer's tax and fee entries. The list starts empty, so a reply without
 * entries gives an empty list, and the setter stores its argument, null included, without copying.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The taxes and fees of an offer.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelTaxesAndFees {

    private ArrayList<HRSHotelTaxAndFeeDetail> taxAndFeeDetails = new ArrayList<>();

    public ArrayList<HRSHotelTaxAndFeeDetail> getTaxAndFeeDetails() {
        return taxAndFeeDetails;
    }

    public void setTaxAndFeeDetails(ArrayList<HRSHotelTaxAndFeeDetail> taxAndFeeDetails) {
        this.taxAndFeeDetails = taxAndFeeDetails;
    }
}
