package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * An amount in one currency, with and without taxes.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSPrice {

    private Double grossAmount;
    private Double netAmount;
    private String isoCurrency;

    public HRSPrice() {
    }

    public HRSPrice(HRSPrice other) {
        if (other != null) {
            grossAmount = other.grossAmount;
            netAmount = other.netAmount;
            isoCurrency = other.isoCurrency;
        }
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }
}
