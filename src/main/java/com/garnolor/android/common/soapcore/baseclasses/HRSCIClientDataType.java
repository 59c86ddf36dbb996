/*
 * Simple XML bean for a client's data in which each field is an optional element of the same name,
 * so any field may be null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The company client a corporate account belongs to.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIClientDataType {

    /**
     * Boxed so that a missing element stays null; unboxing it without a check throws.
     */
    private Integer costCenterId;
    private String shortName;
    private String clientType;
    private String status;
    /**
     * Boxed and nullable, like costCenterId.
     */
    private Integer companyId;
    private String companyName;
    /**
     * Of the same HRSIdType as the id of HRSCIClientConfigurationType.
     */
    private HRSIdType primaryClientConfigurationId;
    private String name;

    public Integer getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(Integer costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public HRSIdType getPrimaryClientConfigurationId() {
        return primaryClientConfigurationId;
    }

    public void setPrimaryClientConfigurationId(HRSIdType primaryClientConfigurationId) {
        this.primaryClientConfigurationId = primaryClientConfigurationId;
    }
}
