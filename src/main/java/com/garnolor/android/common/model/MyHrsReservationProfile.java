/*
 * Holds a saved reservation profile in a Serializable class. It covers orderer contact, a guest
 * list, billing address, card fields and token, confirmation channels, reservation wishes,
 * cost-center data and custom booking attributes. Apart from plain accessors, copy() carries the
 * logic: it duplicates guests one by one, gives the predefined wishes a fresh list, and shares the
 * custom booking attribute list with the source. The nested Guest is a first and last name pair
 * with its own copy(), which the profile's copy() relies on.
 */
package com.garnolor.android.common.model;

import com.garnolor.android.common.corporate.model.CustomBookingAttributeValueModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This model contains all information from a reservation.
 */
public class MyHrsReservationProfile implements Serializable{

    /**
     * Fixed serialization id. Guest uses the same number, which causes no clash because each class
     * is versioned on its own. Changing it breaks reading profiles stored with the old id.
     */
    public static final long serialVersionUID = 23747239742L;

    private int id;

    private String profileName;

    private String ordererEmail;

    private String ordererFirstName;

    private String ordererLastName;

    private String ordererPhone;

    private String reservationWishes;

    /**
     * Starts as an empty list, so copy() can loop over it on a fresh profile. setGuests accepts
     * null, after which copy() throws NullPointerException in its loop.
     */
    private ArrayList<Guest> guests = new ArrayList<>();

    private String billingFirstName;

    private String billingLastName;

    private String billingCity;

    private String billingCompany;

    private String billingZip;

    private String billingCountry;

    private String billingStreet;

    private String ccHolder;

    private String ccNumber;

    private String ccType;

    private String ccValidUntil;

    /**
     * Set separately, not derived from ccNumber or ccKey. Whoever fills the card fields must also
     * keep this flag in step with them.
     */
    private boolean hasCcData;

    // credit card token
    private String ccKey;

    private String confirmationEmailAddress;

    private String confirmationSmsNumber;

    /**
     * Starts empty. copy() wraps it in a new ArrayList, so a null passed to
     * setPredefinedReservationWishes makes copy() throw NullPointerException.
     */
    private ArrayList<String> predefinedReservationWishes = new ArrayList<>();

    /**
     * cost center booking - additional fields
     */
    private String costCenterId;

    private String mainCustomerKey;

    /**
     * Public, so code can read or write it directly as well as through isCompanyProfile and
     * setCompanyProfile. Both routes touch the same field, and the same holds for isDefaultProfile
     * below.
     */
    public boolean isCompanyProfile;

    public boolean isDefaultProfile;

    /**
     * Has no initializer, so it stays null until its setter runs. copy() passes that null, or the
     * same list reference, straight through.
     */
    private ArrayList<CustomBookingAttributeValueModel> customBookingAttributeValueModels;

    public MyHrsReservationProfile() {
        super();
    }

    public String getReservationWishes() {
        return reservationWishes;
    }

    public boolean isCompanyProfile() {
        return isCompanyProfile;
    }

    public boolean isDefaultProfile() {
        return isDefaultProfile;
    }
    public boolean hasCcData() {
        return hasCcData;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingCompany(String billingCompany) {
        this.billingCompany = billingCompany;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public void setBillingFirstName(String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public void setBillingLastName(String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public void setBillingStreet(String billingStreet) {
        this.billingStreet = billingStreet;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public void setCcHolder(String ccHolder) {
        this.ccHolder = ccHolder;
    }

    public void setCcKey(String ccKey) {
        this.ccKey = ccKey;
    }

    public void setCcNumber(String ccNumber) {
        this.ccNumber = ccNumber;
    }

    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    public void setCcValidUntil(String ccValidUntil) {
        this.ccValidUntil = ccValidUntil;
    }

    public void setCompanyProfile(boolean companyProfile) {
        isCompanyProfile = companyProfile;
    }

    public void setConfirmationEmailAddress(String confirmationEmailAddress) {
        this.confirmationEmailAddress = confirmationEmailAddress;
    }

    public void setConfirmationSmsNumber(String confirmationSmsNumber) {
        this.confirmationSmsNumber = confirmationSmsNumber;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public void setCustomBookingAttributeValueModels(ArrayList<CustomBookingAttributeValueModel> customBookingAttributeValueModels) {
        this.customBookingAttributeValueModels = customBookingAttributeValueModels;
    }

    public void setGuests(ArrayList<Guest> guests) {
        this.guests = guests;
    }

    public void setHasCcData(boolean hasCcData) {
        this.hasCcData = hasCcData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDefaultProfile(boolean defaultProfile) {
        isDefaultProfile = defaultProfile;
    }

    public void setMainCustomerKey(String mainCustomerKey) {
        this.mainCustomerKey = mainCustomerKey;
    }

    /**
     * Returns a new profile with each field carried over from this one. Guests are rebuilt through
     * Guest.copy(), so renaming a guest on the copy leaves the source untouched.
     * predefinedReservationWishes gets a new list holding the same strings.
     * customBookingAttributeValueModels is assigned by reference, so both profiles share that list
     * and its elements.
     */
    public MyHrsReservationProfile copy() {
        MyHrsReservationProfile result = new MyHrsReservationProfile();
        result.isDefaultProfile = this.isDefaultProfile;
        result.id = this.id;
        result.profileName = this.profileName;
        result.ordererFirstName = this.ordererFirstName;
        result.ordererLastName = this.ordererLastName;
        result.ordererEmail = this.ordererEmail;
        result.ordererPhone = this.ordererPhone;

        // Adds into result.guests, the empty list created by the field initializer, instead of
        // replacing it. A null element in this.guests throws NullPointerException on guest.copy().
        for (final Guest guest : this.guests) {
            result.guests.add(guest.copy());
        }

        result.billingFirstName = this.billingFirstName;
        result.billingLastName = this.billingLastName;
        result.billingCompany = this.billingCompany;
        result.billingCity = this.billingCity;
        result.billingStreet = this.billingStreet;
        result.billingZip = this.billingZip;
        result.billingCountry = this.billingCountry;

        result.ccNumber = this.ccNumber;
        result.ccType = this.ccType;
        result.ccHolder = this.ccHolder;
        result.ccValidUntil = this.ccValidUntil;

        result.reservationWishes = this.reservationWishes;
        // Strings are immutable, so a new list holding the same elements is enough to make later
        // edits to either profile's wish list independent.
        result.predefinedReservationWishes = new ArrayList<>(this.predefinedReservationWishes);
        result.confirmationSmsNumber = this.confirmationSmsNumber;
        result.confirmationEmailAddress = this.confirmationEmailAddress;
        result.hasCcData = this.hasCcData;
        result.ccKey = this.ccKey;
        result.costCenterId = this.costCenterId;
        result.isCompanyProfile = this.isCompanyProfile;
        result.mainCustomerKey = this.mainCustomerKey;
        // Unlike guests and wishes, this is a shared reference. Adding to or editing this list
        // through the copy also changes the source profile.
        result.customBookingAttributeValueModels = this.customBookingAttributeValueModels;
        return result;
    }

    public void setOrdererEmail(String ordererEmail) {
        this.ordererEmail = ordererEmail;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setOrdererFirstName(String ordererFirstName) {
        this.ordererFirstName = ordererFirstName;
    }

    public String getBillingCompany() {
        return billingCompany;
    }

    public void setOrdererLastName(String ordererLastName) {
        this.ordererLastName = ordererLastName;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setOrdererPhone(String ordererPhone) {
        this.ordererPhone = ordererPhone;
    }

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public void setPredefinedReservationWishes(ArrayList<String> predefinedReservationWishes) {
        this.predefinedReservationWishes = predefinedReservationWishes;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getBillingStreet() {
        return billingStreet;
    }

    public void setReservationWishes(String reservationWishes) {
        this.reservationWishes = reservationWishes;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public String getCcHolder() {
        return ccHolder;
    }

    public String getCcKey() {
        return ccKey;
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public String getCcType() {
        return ccType;
    }

    public String getCcValidUntil() {
        return ccValidUntil;
    }

    public String getConfirmationEmailAddress() {
        return confirmationEmailAddress;
    }

    public String getConfirmationSmsNumber() {
        return confirmationSmsNumber;
    }

    public String getCostCenterId() {
        return costCenterId;
    }

    public ArrayList<CustomBookingAttributeValueModel> getCustomBookingAttributeValueModels() {
        return customBookingAttributeValueModels;
    }

    /**
     * Returns the live list, so a caller adding or removing guests changes this profile directly.
     */
    public ArrayList<Guest> getGuests() {
        return guests;
    }

    public int getId() {
        return id;
    }

    public String getMainCustomerKey() {
        return mainCustomerKey;
    }

    public String getOrdererEmail() {
        return ordererEmail;
    }

    public String getOrdererFirstName() {
        return ordererFirstName;
    }

    public String getOrdererLastName() {
        return ordererLastName;
    }

    public String getOrdererPhone() {
        return ordererPhone;
    }

    public ArrayList<String> getPredefinedReservationWishes() {
        return predefinedReservationWishes;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Guest which has either a first or last name.
     */
    public static class Guest implements Serializable {

        public static final long serialVersionUID = 23747239742L;

        private String firstName;

        private String lastName;

        /**
         * Creates a new Guest holding the same two name references. Strings are immutable, so
         * later setter calls on either Guest do not affect the other.
         */
        public Guest copy() {
            final Guest result = new Guest();
            result.firstName = this.firstName;
            result.lastName = this.lastName;
            return result;
        }

        /**
         * @return the firstName
         */
        public String getFirstName() {
            return this.firstName;
        }

        /**
         * @return the lastName
         */
        public String getLastName() {
            return this.lastName;
        }

        /**
         * @param firstName
         *            the firstName to set
         */
        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * @param lastName
         *            the lastName to set
         */
        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

    }

}
