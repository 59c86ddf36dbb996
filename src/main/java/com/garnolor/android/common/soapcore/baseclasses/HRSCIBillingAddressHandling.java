/*
 * Simple XML bean holding billing address rules keyed by a cost center id. All fields are optional
 * elements, and absent ones stay null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * How the booking form treats the billing address for a cost center.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIBillingAddressHandling {

    /**
     * Held as a String here, while HRSCIClientDataType holds its cost center id as an Integer, so
     * matching the two needs a conversion.
     */
    private String costCenterId;
    /**
     * Null when absent, like the other flags; Boolean.TRUE.equals avoids unboxing a null.
     */
    private Boolean hide;
    private Boolean readonly;
    private Boolean fillWithCostCenterAddress;
    private Boolean useCostCenterAddressInReservation;

    public String getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public Boolean getReadonly() {
        return readonly;
    }

    public void setReadonly(Boolean readonly) {
        this.readonly = readonly;
    }

    public Boolean getFillWithCostCenterAddress() {
        return fillWithCostCenterAddress;
    }

    public void setFillWithCostCenterAddress(Boolean fillWithCostCenterAddress) {
        this.fillWithCostCenterAddress = fillWithCostCenterAddress;
    }

    public Boolean getUseCostCenterAddressInReservation() {
        return useCostCenterAddressInReservation;
    }

    public void setUseCostCenterAddressInReservation(Boolean useCostCenterAddressInReservation) {
        this.useCostCenterAddressInReservation = useCostCenterAddressInReservation;
    }
}
