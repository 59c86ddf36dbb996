/*
 * Simple XML bean for one payment option in which each field is an optional element of the same
 * name. Missing fields stay null, and the setters store values as given.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A way the company lets its travellers pay.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCIPaymentOption {

    private String name;
    /**
     * name and displayName are separate fields, and this class derives neither from the other.
     */
    private String displayName;
    /**
     * paymentChoice, paymentMode and paymentConfigurationType are raw strings that this class maps
     * to no fixed values.
     */
    private String paymentChoice;
    private String paymentMode;
    private String paymentConfigurationType;
    private String paymentConfigurationId;
    /**
     * Has three values, with null when the element is absent, so Boolean.TRUE.equals avoids a
     * NullPointerException from unboxing.
     */
    private Boolean usePaymentConfigurationIdInReservation;
    /**
     * Kept as a string, like the other ids in this class.
     */
    private String creditCardId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPaymentChoice() {
        return paymentChoice;
    }

    public void setPaymentChoice(String paymentChoice) {
        this.paymentChoice = paymentChoice;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentConfigurationType() {
        return paymentConfigurationType;
    }

    public void setPaymentConfigurationType(String paymentConfigurationType) {
        this.paymentConfigurationType = paymentConfigurationType;
    }

    public String getPaymentConfigurationId() {
        return paymentConfigurationId;
    }

    public void setPaymentConfigurationId(String paymentConfigurationId) {
        this.paymentConfigurationId = paymentConfigurationId;
    }

    public Boolean getUsePaymentConfigurationIdInReservation() {
        return usePaymentConfigurationIdInReservation;
    }

    public void setUsePaymentConfigurationIdInReservation(Boolean usePaymentConfigurationIdInReservation) {
        this.usePaymentConfigurationIdInReservation = usePaymentConfigurationIdInReservation;
    }

    public String getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }
}
