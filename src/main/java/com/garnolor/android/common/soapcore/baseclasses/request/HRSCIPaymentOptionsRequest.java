/*
 * Holds the inputs of a corporate payment-options call: a hotel id and stay dates, the guarantee
 * flags, the payment configuration, credit card and cost center already chosen, and the
 * private-booking and restricted-rate flags. Each getter returns its field unchanged and each
 * setter overwrites it, with no checks, defaults or links between fields. The main customer key is
 * inherited from HRSCIRequest.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSCIPaymentOptionsRequest extends HRSCIRequest {

    /**
     * A null id is allowed by the mapping and leaves the element out of the written XML.
     */
    private String hotelId;
    /**
     * Both dates stay the caller's strings. Nothing here parses them or checks that departure
     * comes after arrival, so a bad format or order is passed on unchanged.
     */
    private String arrivalDate;
    private String departureDate;
    /**
     * The flags are boxed and so have three states: null leaves the element out, while false is
     * written. Primitive booleans could never be omitted.
     */
    private Boolean guaranteedReservationSelected;
    private Boolean guaranteedReservationOnly;
    /**
     * Free text; this class enforces no set of allowed values.
     */
    private String paymentChoice;
    /**
     * Type and id of the chosen configuration are separate fields, and nothing here changes one
     * when the other is set.
     */
    private String selectedPaymentConfigurationType;
    private String selectedPaymentConfigurationId;
    private String selectedCreditCardId;
    /**
     * Kept apart from selectedPaymentConfigurationId, so one request can carry two different
     * configuration ids.
     */
    private String selectedPaymentConfigurationIdForGuarantee;
    private Boolean privateBooking;
    private String selectedCostCenterId;
    /**
     * Independent of selectedCostCenterId: setting a new cost center id does not change this flag,
     * so a caller has to set both.
     */
    private Boolean selectedCostCenterIdHasChanged;
    private Boolean restrictedRate;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public Boolean getGuaranteedReservationSelected() {
        return guaranteedReservationSelected;
    }

    public void setGuaranteedReservationSelected(Boolean guaranteedReservationSelected) {
        this.guaranteedReservationSelected = guaranteedReservationSelected;
    }

    public Boolean getGuaranteedReservationOnly() {
        return guaranteedReservationOnly;
    }

    public void setGuaranteedReservationOnly(Boolean guaranteedReservationOnly) {
        this.guaranteedReservationOnly = guaranteedReservationOnly;
    }

    public String getPaymentChoice() {
        return paymentChoice;
    }

    public void setPaymentChoice(String paymentChoice) {
        this.paymentChoice = paymentChoice;
    }

    public String getSelectedPaymentConfigurationType() {
        return selectedPaymentConfigurationType;
    }

    public void setSelectedPaymentConfigurationType(String selectedPaymentConfigurationType) {
        this.selectedPaymentConfigurationType = selectedPaymentConfigurationType;
    }

    public String getSelectedPaymentConfigurationId() {
        return selectedPaymentConfigurationId;
    }

    public void setSelectedPaymentConfigurationId(String selectedPaymentConfigurationId) {
        this.selectedPaymentConfigurationId = selectedPaymentConfigurationId;
    }

    public String getSelectedCreditCardId() {
        return selectedCreditCardId;
    }

    public void setSelectedCreditCardId(String selectedCreditCardId) {
        this.selectedCreditCardId = selectedCreditCardId;
    }

    public String getSelectedPaymentConfigurationIdForGuarantee() {
        return selectedPaymentConfigurationIdForGuarantee;
    }

    public void setSelectedPaymentConfigurationIdForGuarantee(String selectedPaymentConfigurationIdForGuarantee) {
        this.selectedPaymentConfigurationIdForGuarantee = selectedPaymentConfigurationIdForGuarantee;
    }

    public Boolean getPrivateBooking() {
        return privateBooking;
    }

    public void setPrivateBooking(Boolean privateBooking) {
        this.privateBooking = privateBooking;
    }

    public String getSelectedCostCenterId() {
        return selectedCostCenterId;
    }

    public void setSelectedCostCenterId(String selectedCostCenterId) {
        this.selectedCostCenterId = selectedCostCenterId;
    }

    public Boolean getSelectedCostCenterIdHasChanged() {
        return selectedCostCenterIdHasChanged;
    }

    public void setSelectedCostCenterIdHasChanged(Boolean selectedCostCenterIdHasChanged) {
        this.selectedCostCenterIdHasChanged = selectedCostCenterIdHasChanged;
    }

    public Boolean getRestrictedRate() {
        return restrictedRate;
    }

    /**
     * Like every setter in this class, it stores the value as given, null included.
     */
    public void setRestrictedRate(Boolean restrictedRate) {
        this.restrictedRate = restrictedRate;
    }
}
