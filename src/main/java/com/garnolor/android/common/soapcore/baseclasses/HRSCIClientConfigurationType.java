/*
 * Simple XML bean for one client configuration. The booking and hotel search rules are parsed as
 * nested elements of their own types. Any missing element, nested or plain, leaves its field null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A corporate client configuration: its id, state and booking and hotel search rules.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIClientConfigurationType {

    /**
     * Of type HRSIdType, the same type HRSCIClientDataType uses for its primary configuration id.
     */
    private HRSIdType id;
    private String name;
    /**
     * Raw status string, not mapped to fixed values in this class.
     */
    private String status;
    private Boolean lockBookerData;
    /**
     * Null when the reply has no booking rules, so callers reading a rule such as
     * privateBookingsAllowed must check this first.
     */
    private HRSBookingCIClientConfigType ciBookingClientConfiguration;
    /**
     * Needs the same null check as the booking rules.
     */
    private HRSHotelSearchCIClientConfigType ciHotelSearchClientConfiguration;

    public HRSIdType getId() {
        return id;
    }

    public void setId(HRSIdType id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getLockBookerData() {
        return lockBookerData;
    }

    public void setLockBookerData(Boolean lockBookerData) {
        this.lockBookerData = lockBookerData;
    }

    public HRSBookingCIClientConfigType getCiBookingClientConfiguration() {
        return ciBookingClientConfiguration;
    }

    public void setCiBookingClientConfiguration(HRSBookingCIClientConfigType ciBookingClientConfiguration) {
        this.ciBookingClientConfiguration = ciBookingClientConfiguration;
    }

    public HRSHotelSearchCIClientConfigType getCiHotelSearchClientConfiguration() {
        return ciHotelSearchClientConfiguration;
    }

    public void setCiHotelSearchClientConfiguration(HRSHotelSearchCIClientConfigType ciHotelSearchClientConfiguration) {
        this.ciHotelSearchClientConfiguration = ciHotelSearchClientConfiguration;
    }
}
