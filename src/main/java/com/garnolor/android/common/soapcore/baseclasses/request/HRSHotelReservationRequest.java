/*
 * Collects the data of a reservation call: the reservation criterion, the ordering person,
 * notifications, payment and reservation modes, payment configuration, credit card and billing
 * address, bonus cards, loyalty id, price-limit exception reasons and corporate input fields.
 * Accessors pass values straight through. Three list setters normalize to ArrayList, while
 * setCiReservationInputFields stores its argument as given. removePersonalData adds to the base
 * class's clearing by nulling the orderer, card, billing address and rating e-mail, so later reads
 * and serialization of the object no longer carry them.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputField;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import java.util.ArrayList;
import java.util.List;
import com.garnolor.android.common.soapcore.baseclasses.HRSBillingAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSBonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelCustomerNotification;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelReservationCriterion;
import com.garnolor.android.common.soapcore.baseclasses.HRSIdType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSHotelReservationRequest extends HRSRequest {
    private HRSHotelReservationCriterion reservationCriterion;
    private HRSHotelPerson orderer;
    /**
     * Initialized empty, like bonusCards and ciReservationInputFields, so the list getters return
     * non-null lists until a setter stores null.
     */
    private ArrayList<HRSHotelCustomerNotification> customerNotifications = new ArrayList<>();
    private String ratingEmail;
    private String paymentMode;
    private String reservationMode;
    private String paymentConfigurationId;
    private HRSCreditCard creditCard;
    private HRSBillingAddress billingAddress;
    /**
     * Uses the same HRSIdType that HRSException exposes through getTransactionId, so an id read
     * from an error has the right type for setTransactionId.
     */
    private HRSIdType transactionId;
    private String reservationWish;
    private ArrayList<HRSBonusCard> bonusCards = new ArrayList<>();
    private String loyaltyId;
    /**
     * Boxed like the other flags: null omits the element and false sends it.
     */
    private Boolean triplinkBooking;
    /**
     * One free-text and one predefined reason field. Nothing here makes them exclusive, so both
     * may be sent together.
     */
    private String freeTextPriceLimitExceptionReason;
    /**
     * This class extends HRSRequest, not HRSCIRequest, so it has no inherited mainCustomerKey;
     * this field is its own.
     */
    private String ciMainCustomerKey;
    /**
     * The field is declared as ArrayList, and its getter and setter use ArrayList, unlike the
     * other lists, which are exposed as List.
     */
    private ArrayList<HRSCIReservationInputField> ciReservationInputFields = new ArrayList<>();
    private String predefinedPriceLimitExceptionReason;

    public HRSHotelReservationCriterion getReservationCriterion() {
        return reservationCriterion;
    }

    public void setReservationCriterion(HRSHotelReservationCriterion reservationCriterion) {
        this.reservationCriterion = reservationCriterion;
    }

    public HRSHotelPerson getOrderer() {
        return orderer;
    }

    public void setOrderer(HRSHotelPerson orderer) {
        this.orderer = orderer;
    }

    /**
     * Returns the live list; adding a notification through it changes this request.
     */
    public List<HRSHotelCustomerNotification> getCustomerNotifications() {
        return customerNotifications;
    }

    public void setCustomerNotifications(List<HRSHotelCustomerNotification> customerNotifications) {
        // An exact ArrayList or null is kept by reference, and any other List is copied. For
        // example, Arrays.asList(a, b) becomes a fresh two-element ArrayList.
        this.customerNotifications = customerNotifications == null || customerNotifications.getClass() == ArrayList.class ? (ArrayList<HRSHotelCustomerNotification>) customerNotifications : new ArrayList<>(customerNotifications);
    }

    public String getRatingEmail() {
        return ratingEmail;
    }

    public void setRatingEmail(String ratingEmail) {
        this.ratingEmail = ratingEmail;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getReservationMode() {
        return reservationMode;
    }

    public void setReservationMode(String reservationMode) {
        this.reservationMode = reservationMode;
    }

    public String getPaymentConfigurationId() {
        return paymentConfigurationId;
    }

    public void setPaymentConfigurationId(String paymentConfigurationId) {
        this.paymentConfigurationId = paymentConfigurationId;
    }

    public HRSCreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(HRSCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public HRSBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(HRSBillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @Override
    public void removePersonalData(boolean removeClientCredentials) {
        // The base class runs first, then the four fields here are nulled. removeClientCredentials
        // only reaches the base class, so these fields are cleared whether it is true or false.
        super.removePersonalData(removeClientCredentials);
        // Only these four are cleared. transactionId, loyaltyId, bonusCards,
        // customerNotifications, reservationWish, paymentConfigurationId and the corporate fields
        // keep their values.
        orderer = null;
        creditCard = null;
        billingAddress = null;
        ratingEmail = null;
    }

    public HRSIdType getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(HRSIdType transactionId) {
        this.transactionId = transactionId;
    }

    public String getReservationWish() {
        return reservationWish;
    }

    public void setReservationWish(String reservationWish) {
        this.reservationWish = reservationWish;
    }

    public List<HRSBonusCard> getBonusCards() {
        return bonusCards;
    }

    public void setBonusCards(List<HRSBonusCard> bonusCards) {
        // Follows the same rule as setCustomerNotifications: an exact ArrayList is shared, and any
        // other List, such as Collections.emptyList(), is copied into a new ArrayList.
        this.bonusCards = bonusCards == null || bonusCards.getClass() == ArrayList.class ? (ArrayList<HRSBonusCard>) bonusCards : new ArrayList<>(bonusCards);
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public Boolean getTriplinkBooking() {
        return triplinkBooking;
    }

    public void setTriplinkBooking(Boolean triplinkBooking) {
        this.triplinkBooking = triplinkBooking;
    }

    public String getFreeTextPriceLimitExceptionReason() {
        return freeTextPriceLimitExceptionReason;
    }

    public void setFreeTextPriceLimitExceptionReason(String freeTextPriceLimitExceptionReason) {
        this.freeTextPriceLimitExceptionReason = freeTextPriceLimitExceptionReason;
    }

    public String getPredefinedPriceLimitExceptionReason() {
        return predefinedPriceLimitExceptionReason;
    }

    public void setPredefinedPriceLimitExceptionReason(String predefinedPriceLimitExceptionReason) {
        this.predefinedPriceLimitExceptionReason = predefinedPriceLimitExceptionReason;
    }

    public String getCiMainCustomerKey() {
        return ciMainCustomerKey;
    }

    public void setCiMainCustomerKey(String ciMainCustomerKey) {
        this.ciMainCustomerKey = ciMainCustomerKey;
    }

    /**
     * Hands out the stored ArrayList itself. If null was set, it returns null.
     */
    public ArrayList<HRSCIReservationInputField> getCiReservationInputFields() {
        return ciReservationInputFields;
    }

    public void setCiReservationInputFields(ArrayList<HRSCIReservationInputField> ciReservationInputFields) {
        // Stores the argument without copying or checking it, so the caller's list stays shared
        // and a null argument stays null in the field.
        this.ciReservationInputFields = ciReservationInputFields;
    }
}
