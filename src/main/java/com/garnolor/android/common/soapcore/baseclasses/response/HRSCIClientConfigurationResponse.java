/*
 * Holds a client configuration reply on top of HRSResponse: a closed-shop value as a raw string,
 * the Boolean triplinkConnected, and nested configuration and client data objects. Simple XML
 * fills each field from the element of the same name, and any element the reply omits leaves its
 * field null, so callers have to allow null from every getter.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.HRSCIClientConfigurationType;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import com.garnolor.android.common.soapcore.baseclasses.HRSCIClientDataType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIClientConfigurationResponse extends HRSResponse {
    /**
     * Kept as the raw string from the reply; no parsing or check is done here.
     */
    private String closedShop;
    /**
     * A Boolean rather than a boolean, so an absent element stays null and can be told apart from
     * an explicit false.
     */
    private Boolean triplinkConnected;
    private HRSCIClientConfigurationType ciClientConfiguration;
    private HRSCIClientDataType ciClient;

    public String getClosedShop() {
        return closedShop;
    }

    public void setClosedShop(String closedShop) {
        this.closedShop = closedShop;
    }

    public HRSCIClientDataType getCiClient() {
        return ciClient;
    }

    public void setCiClient(HRSCIClientDataType ciClient) {
        this.ciClient = ciClient;
    }

    public Boolean getTriplinkConnected() {
        return triplinkConnected;
    }

    public void setTriplinkConnected(Boolean triplinkConnected) {
        this.triplinkConnected = triplinkConnected;
    }

    public HRSCIClientConfigurationType getCiClientConfiguration() {
        return ciClientConfiguration;
    }

    public void setCiClientConfiguration(HRSCIClientConfigurationType ciClientConfiguration) {
        this.ciClientConfiguration = ciClientConfiguration;
    }
}
