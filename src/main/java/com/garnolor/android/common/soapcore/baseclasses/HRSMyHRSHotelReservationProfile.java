/*
 * Collects a stored reservation profile: its name and standard flag, SMS, e-mail and fax
 * confirmation targets, free and predefined wishes, the orderer, guests, billing address, credit
 * cards, company input fields and cost center. Simple XML maps each field to an optional element
 * and nests the related person, address, card and input-field classes. The list fields are
 * declared as ArrayList but exposed as List. Each list setter keeps the field an ArrayList by
 * storing an exact ArrayList or null as given and copying any other List.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Stored booking data: orderer, guests, billing address, cards, wishes and company fields.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSHotelReservationProfile {

    private String profileName;
    /**
     * A boxed Boolean, so null (element absent) is kept apart from false.
     */
    private Boolean standardProfile;
    private String confirmationSMS;
    private String confirmationEmail;
    private String reservationWish;
    private HRSMyHRSHotelOrdererPerson myHRSHotelOrdererPerson;
    /**
     * All four list fields start empty. A profile built in code therefore reports no guests,
     * cards, wishes or input fields, rather than null, until a setter passes null.
     */
    private ArrayList<HRSMyHRSHotelReservationPerson> myHRSHotelReservationPersons = new ArrayList<>();
    private HRSMyHRSHotelReservationBillingAddress myHRSHotelReservationBillingAddress;
    private ArrayList<MyHRSCreditCard> myHRSCreditCards = new ArrayList<>();
    private ArrayList<String> predefinedReservationWishes = new ArrayList<>();
    private ArrayList<HRSCIReservationInputField> ciReservationInputFields = new ArrayList<>();
    private String costCenterId;
    /**
     * A boxed Boolean like standardProfile; null means no value was sent.
     */
    private Boolean confirmationInDestinationLanguage;
    private String confirmationFax;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public Boolean getStandardProfile() {
        return standardProfile;
    }

    public void setStandardProfile(Boolean standardProfile) {
        this.standardProfile = standardProfile;
    }

    public String getConfirmationSMS() {
        return confirmationSMS;
    }

    public void setConfirmationSMS(String confirmationSMS) {
        this.confirmationSMS = confirmationSMS;
    }

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public void setConfirmationEmail(String confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

    public String getReservationWish() {
        return reservationWish;
    }

    public void setReservationWish(String reservationWish) {
        this.reservationWish = reservationWish;
    }

    public HRSMyHRSHotelOrdererPerson getMyHRSHotelOrdererPerson() {
        return myHRSHotelOrdererPerson;
    }

    public void setMyHRSHotelOrdererPerson(HRSMyHRSHotelOrdererPerson myHRSHotelOrdererPerson) {
        this.myHRSHotelOrdererPerson = myHRSHotelOrdererPerson;
    }

    /**
     * Returns the live field, not a copy, so adding to the returned list changes the profile.
     */
    public List<HRSMyHRSHotelReservationPerson> getMyHRSHotelReservationPersons() {
        return myHRSHotelReservationPersons;
    }

    public void setMyHRSHotelReservationPersons(List<HRSMyHRSHotelReservationPerson> myHRSHotelReservationPersons) {
        // Example: an ArrayList of two guests is stored by reference, so the caller's later
        // changes show here. A Collections.singletonList guest is copied into a new ArrayList.
        // Null is stored, and the getter then returns null.
        this.myHRSHotelReservationPersons = myHRSHotelReservationPersons == null || myHRSHotelReservationPersons.getClass() == ArrayList.class ? (ArrayList<HRSMyHRSHotelReservationPerson>) myHRSHotelReservationPersons : new ArrayList<>(myHRSHotelReservationPersons);
    }

    public HRSMyHRSHotelReservationBillingAddress getMyHRSHotelReservationBillingAddress() {
        return myHRSHotelReservationBillingAddress;
    }

    public void setMyHRSHotelReservationBillingAddress(HRSMyHRSHotelReservationBillingAddress myHRSHotelReservationBillingAddress) {
        this.myHRSHotelReservationBillingAddress = myHRSHotelReservationBillingAddress;
    }

    public List<MyHRSCreditCard> getMyHRSCreditCards() {
        return myHRSCreditCards;
    }

    public void setMyHRSCreditCards(List<MyHRSCreditCard> myHRSCreditCards) {
        // The same rule as the guest setter applies: an exact ArrayList or null is kept, and any
        // other List is copied. An ArrayList subclass also counts as another List and is copied,
        // because getClass is compared exactly.
        this.myHRSCreditCards = myHRSCreditCards == null || myHRSCreditCards.getClass() == ArrayList.class ? (ArrayList<MyHRSCreditCard>) myHRSCreditCards : new ArrayList<>(myHRSCreditCards);
    }

    public List<String> getPredefinedReservationWishes() {
        return predefinedReservationWishes;
    }

    public void setPredefinedReservationWishes(List<String> predefinedReservationWishes) {
        // The same keep-or-copy rule applies to the predefined wish strings.
        this.predefinedReservationWishes = predefinedReservationWishes == null || predefinedReservationWishes.getClass() == ArrayList.class ? (ArrayList<String>) predefinedReservationWishes : new ArrayList<>(predefinedReservationWishes);
    }

    public List<HRSCIReservationInputField> getCiReservationInputFields() {
        return ciReservationInputFields;
    }

    public void setCiReservationInputFields(List<HRSCIReservationInputField> ciReservationInputFields) {
        // The same keep-or-copy rule applies to the company input fields.
        this.ciReservationInputFields = ciReservationInputFields == null || ciReservationInputFields.getClass() == ArrayList.class ? (ArrayList<HRSCIReservationInputField>) ciReservationInputFields : new ArrayList<>(ciReservationInputFields);
    }

    public String getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(String costCenterId) {
        this.costCenterId = costCenterId;
    }

    public Boolean getConfirmationInDestinationLanguage() {
        return confirmationInDestinationLanguage;
    }

    public void setConfirmationInDestinationLanguage(Boolean confirmationInDestinationLanguage) {
        this.confirmationInDestinationLanguage = confirmationInDestinationLanguage;
    }

    public String getConfirmationFax() {
        return confirmationFax;
    }

    public void setConfirmationFax(String confirmationFax) {
        this.confirmationFax = confirmationFax;
    }
}
