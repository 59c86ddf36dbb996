/*
 * Simple XML bean for the booking rules of a client configuration. Each field reads an optional
 * element of the same name, and priceLimitExceptionReasons is parsed as a nested HRSReasons
 * element. Absent elements stay null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Booking rules of a corporate client configuration.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSBookingCIClientConfigType {

    /**
     * Policy mode kept as the raw string and mapped to no enum here, so callers must match it as a
     * string.
     */
    private String priceLimitPolicyHandling;
    private HRSReasons priceLimitExceptionReasons;
    /**
     * These Boolean flags have three values: null means the element was missing. Unboxing one
     * directly then throws a NullPointerException, which comparing with Boolean.TRUE.equals
     * avoids.
     */
    private Boolean privateBookingsAllowed;
    private Boolean requireGuaranteedBooking;
    private Boolean costCenterSelectionRequired;
    /**
     * Raw string, handled like priceLimitPolicyHandling.
     */
    private String invoiceAddressHandling;

    public String getPriceLimitPolicyHandling() {
        return priceLimitPolicyHandling;
    }

    public void setPriceLimitPolicyHandling(String priceLimitPolicyHandling) {
        this.priceLimitPolicyHandling = priceLimitPolicyHandling;
    }

    public HRSReasons getPriceLimitExceptionReasons() {
        return priceLimitExceptionReasons;
    }

    public void setPriceLimitExceptionReasons(HRSReasons priceLimitExceptionReasons) {
        this.priceLimitExceptionReasons = priceLimitExceptionReasons;
    }

    public Boolean getPrivateBookingsAllowed() {
        return privateBookingsAllowed;
    }

    public void setPrivateBookingsAllowed(Boolean privateBookingsAllowed) {
        this.privateBookingsAllowed = privateBookingsAllowed;
    }

    public Boolean getRequireGuaranteedBooking() {
        return requireGuaranteedBooking;
    }

    public void setRequireGuaranteedBooking(Boolean requireGuaranteedBooking) {
        this.requireGuaranteedBooking = requireGuaranteedBooking;
    }

    public Boolean getCostCenterSelectionRequired() {
        return costCenterSelectionRequired;
    }

    public void setCostCenterSelectionRequired(Boolean costCenterSelectionRequired) {
        this.costCenterSelectionRequired = costCenterSelectionRequired;
    }

    public String getInvoiceAddressHandling() {
        return invoiceAddressHandling;
    }

    public void setInvoiceAddressHandling(String invoiceAddressHandling) {
        this.invoiceAddressHandling = invoiceAddressHandling;
    }
}
