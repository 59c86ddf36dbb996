/*
 * Holds the ciPaymentOptionsResponse reply: two display flags, three selection strings, two lists
 * of HRSCIPaymentOption and one billing-address object. Simple XML fills the fields by name. The
 * list setters normalize their argument, so after a setter call each list field holds either an
 * exact ArrayList or null.
 */
package com.garnolor.android.common.soapcore.baseclasses.response;

import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIBillingAddressHandling;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIPaymentOption;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIPaymentOptionsResponse extends HRSResponse {
    /**
     * Boolean wrappers, so a missing element reads back as null rather than false; unboxing the
     * getter result straight into a boolean throws NullPointerException in that case.
     */
    private Boolean showCreditCardSelection;
    private Boolean showCreditCardFields;
    private String selectedPaymentChoice;
    private String selectedPaymentConfigurationId;
    private String selectedPaymentConfigurationIdForCreditCard;
    /**
     * Starts empty, so a reply without this element gives an empty list, not null. The getter
     * returns this live list, and changes made through it alter the response.
     */
    private ArrayList<HRSCIPaymentOption> paymentOptions = new ArrayList<>();
    private ArrayList<HRSCIPaymentOption> creditCards = new ArrayList<>();
    private HRSCIBillingAddressHandling billingAddressHandling;

    public Boolean getShowCreditCardSelection() {
        return showCreditCardSelection;
    }

    public void setShowCreditCardSelection(Boolean showCreditCardSelection) {
        this.showCreditCardSelection = showCreditCardSelection;
    }

    public Boolean getShowCreditCardFields() {
        return showCreditCardFields;
    }

    public void setShowCreditCardFields(Boolean showCreditCardFields) {
        this.showCreditCardFields = showCreditCardFields;
    }

    public String getSelectedPaymentChoice() {
        return selectedPaymentChoice;
    }

    public void setSelectedPaymentChoice(String selectedPaymentChoice) {
        this.selectedPaymentChoice = selectedPaymentChoice;
    }

    public String getSelectedPaymentConfigurationId() {
        return selectedPaymentConfigurationId;
    }

    public void setSelectedPaymentConfigurationId(String selectedPaymentConfigurationId) {
        this.selectedPaymentConfigurationId = selectedPaymentConfigurationId;
    }

    public String getSelectedPaymentConfigurationIdForCreditCard() {
        return selectedPaymentConfigurationIdForCreditCard;
    }

    public void setSelectedPaymentConfigurationIdForCreditCard(String selectedPaymentConfigurationIdForCreditCard) {
        this.selectedPaymentConfigurationIdForCreditCard = selectedPaymentConfigurationIdForCreditCard;
    }

    public List<HRSCIPaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(List<HRSCIPaymentOption> paymentOptions) {
        // Null is stored as null. An exact ArrayList is stored as the same object and stays shared
        // with the caller. Any other List is copied: for example, Arrays.asList(a, b) becomes a
        // new two-element ArrayList, and later changes to the caller's list no longer show here.
        // The cast is reached only in the null or exact-ArrayList case, so it cannot fail.
        this.paymentOptions = paymentOptions == null || paymentOptions.getClass() == ArrayList.class ? (ArrayList<HRSCIPaymentOption>) paymentOptions : new ArrayList<>(paymentOptions);
    }

    public List<HRSCIPaymentOption> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<HRSCIPaymentOption> creditCards) {
        this.creditCards = creditCards == null || creditCards.getClass() == ArrayList.class ? (ArrayList<HRSCIPaymentOption>) creditCards : new ArrayList<>(creditCards);
    }

    public HRSCIBillingAddressHandling getBillingAddressHandling() {
        return billingAddressHandling;
    }

    public void setBillingAddressHandling(HRSCIBillingAddressHandling billingAddressHandling) {
        this.billingAddressHandling = billingAddressHandling;
    }
}
