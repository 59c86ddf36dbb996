/*
 * Holds the signed-in user's account as mutable fields with getters and setters, built either
 * empty or from the service's HRSMyHRSUserAccount, whose person is handed this profile through
 * copyTo and whose bonus cards become BonusCard entries. Several getters are second names for one
 * field (login name, travel class, customer type, customer id, newsletter status), so changing the
 * field changes every name. getDisplayName and getFullPhone derive text from the name and phone
 * fields, and copy gives an independent card list while sharing every other value.
 */
package com.garnolor.android.common.model;

import com.garnolor.android.common.model.loyaltyprogram.BonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSBonusCard;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserAccount;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserPerson;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's account data as stored on the device. Account type 99 means no account
 * type is known.
 */
public class MyHrsProfile {

    /**
     * Only stored and returned here; the field holding it is null until something sets it.
     */
    public enum SmeStatus {
        REQUESTED_BY_FORM, REQUEST_AUTOMATICALLY_SUBMITTED, VALIDATION_IN_PROGRESS,
        SME_AGREED_WAITING_FOR_CONFIRMATION, SME_AGREED_CONFIRMATION_TIMEOUT, SME_COMPLETED,
        REQUEST_CANCELED, NO_SME_REQUEST_REJECTED, NO_SME_CI_CLIENT, VALIDATION_IN_PROGR_CI_POTENTIAL_CHK,
        SME_TEMPORARILY_REGISTERED, SME_DATA_COMMITED, SME_INTERESTED_WITHOUT_VATNUMBER
    }

    /**
     * Taken from the account's user in the account constructor; getLoginName returns the same
     * value.
     */
    private String userName;
    private String conichiToken;
    private String customerKey;
    private String ciMainCustomerKey;
    /**
     * Boxed, so it can be null; getCustomerId returns it unchanged.
     */
    private Integer userId;
    private String title;
    private String firstName;
    private String lastName;
    private String middleName;
    private String dateOfBirth;
    private String street;
    private String postalCode;
    private String city;
    private String iso3Country;
    private String phoneShort;
    private String mobileShort;
    private String faxShort;
    private String phoneCountry;
    private String mobileCountry;
    private String faxCountry;
    private String email;
    private String newsletter;
    private String companyName;
    private String companyVat;
    private String companyCity;
    private String companyIso3Country;
    private String companyWebpage;
    private String companyAreaCode;
    private String companyPhone;
    private boolean businessUser;
    /**
     * Stays 99 until set, since the account constructor does not assign it itself. getTravelClass
     * and getCustomerType read this same field.
     */
    private int accountType = 99;
    private SmeStatus smeStatus;
    /**
     * Starts empty rather than null, so the account constructor can add to it directly;
     * setBonusCards may replace it with any list, null included.
     */
    private List<BonusCard> bonusCards = new ArrayList<>();
    private String lastUsedBonusCard;

    /**
     * Leaves every field at its default: nulls, false, account type 99 and an empty card list;
     * copy starts from here.
     */
    public MyHrsProfile() {
    }

    /** The profile of an account as the service returns it: its user and person. */
    public MyHrsProfile(HRSMyHRSUserAccount account) {
        userName = account.getUser();
        HRSMyHRSUserPerson person = account.getMyHRSUserPerson();
        // Without a person, only the user name and the cards are filled and the rest keep their
        // defaults.
        if (person != null) {
            person.copyTo(this);
        }
        // A null card list adds nothing and the list stays empty; each service card becomes a new
        // BonusCard of the same type with its number, first and last name copied, in the service's
        // order.
        if (account.getBonusCards() != null) {
            for (HRSBonusCard card : account.getBonusCards()) {
                BonusCard bonusCard = new BonusCard(card.getCardType());
                bonusCard.setCardNumber(card.getCardNumber());
                bonusCard.setFirstName(card.getFirstName());
                bonusCard.setLastName(card.getLastName());
                bonusCards.add(bonusCard);
            }
        }
    }

    public String getUserName() {
        return userName;
    }

    /** The name the user logs in with (the user name). */
    public String getLoginName() {
        return userName;
    }

    /** First and last name joined by a space; null when both are empty. */
    public String getDisplayName() {
        // Missing parts become empty strings before trimming, so one name alone comes back without
        // the joining space. For example, first "A" and last "B" give "A B"; first null and last
        // "B" give "B"; first " " and last null trim to "" and so give null.
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return name.isEmpty() ? null : name;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getConichiToken() {
        return conichiToken;
    }

    public void setConichiToken(String conichiToken) {
        this.conichiToken = conichiToken;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public String getCiMainCustomerKey() {
        return ciMainCustomerKey;
    }

    public void setCiMainCustomerKey(String ciMainCustomerKey) {
        this.ciMainCustomerKey = ciMainCustomerKey;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public String getPhoneShort() {
        return phoneShort;
    }

    public void setPhoneShort(String phoneShort) {
        this.phoneShort = phoneShort;
    }

    public String getMobileShort() {
        return mobileShort;
    }

    public void setMobileShort(String mobileShort) {
        this.mobileShort = mobileShort;
    }

    public String getFaxShort() {
        return faxShort;
    }

    public void setFaxShort(String faxShort) {
        this.faxShort = faxShort;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getMobileCountry() {
        return mobileCountry;
    }

    public void setMobileCountry(String mobileCountry) {
        this.mobileCountry = mobileCountry;
    }

    public String getFaxCountry() {
        return faxCountry;
    }

    public void setFaxCountry(String faxCountry) {
        this.faxCountry = faxCountry;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyVat() {
        return companyVat;
    }

    public void setCompanyVat(String companyVat) {
        this.companyVat = companyVat;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyIso3Country() {
        return companyIso3Country;
    }

    public void setCompanyIso3Country(String companyIso3Country) {
        this.companyIso3Country = companyIso3Country;
    }

    public String getCompanyWebpage() {
        return companyWebpage;
    }

    public void setCompanyWebpage(String companyWebpage) {
        this.companyWebpage = companyWebpage;
    }

    public String getCompanyAreaCode() {
        return companyAreaCode;
    }

    public void setCompanyAreaCode(String companyAreaCode) {
        this.companyAreaCode = companyAreaCode;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public boolean isBusinessUser() {
        return businessUser;
    }

    public void setBusinessUser(boolean businessUser) {
        this.businessUser = businessUser;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /** The account type under the name the tracking uses. */
    public int getTravelClass() {
        return accountType;
    }

    /**
     * Another name for the account type, so it also gives 99 when no type is set.
     */
    public int getCustomerType() {
        return accountType;
    }

    /**
     * The user id under another name; may be null.
     */
    public Integer getCustomerId() {
        return userId;
    }

    /**
     * The newsletter field as it is, a string rather than a flag.
     */
    public String getNewsletterStatus() {
        return newsletter;
    }

    public SmeStatus getSmeStatus() {
        return smeStatus;
    }

    public void setSmeStatus(SmeStatus smeStatus) {
        this.smeStatus = smeStatus;
    }

    /**
     * Returns the live list, so adding to it changes this profile; a copy's list does not.
     */
    public List<BonusCard> getBonusCards() {
        return bonusCards;
    }

    /**
     * Takes the list as given, without copying; after a null here getBonusCards returns null and
     * copy keeps null.
     */
    public void setBonusCards(List<BonusCard> bonusCards) {
        this.bonusCards = bonusCards;
    }

    public String getLastUsedBonusCard() {
        return lastUsedBonusCard;
    }

    public void setLastUsedBonusCard(String lastUsedBonusCard) {
        this.lastUsedBonusCard = lastUsedBonusCard;
    }

    /** The phone number with its country dial code in front, or null without a number. */
    public String getFullPhone() {
        if (phoneShort == null || phoneShort.isEmpty()) {
            return null;
        }
        // The dial code is prefixed with "+" only when present: country "49" and number "301234"
        // give "+49301234", while a null or empty country gives "301234" alone.
        return phoneCountry == null || phoneCountry.isEmpty() ? phoneShort : "+" + phoneCountry + phoneShort;
    }

    /** A copy whose bonus card list can be changed without changing this profile's list. */
    public MyHrsProfile copy() {
        // Starts from the no-argument constructor and then overwrites every field, so the 99
        // default is replaced by this profile's account type.
        final MyHrsProfile copy = new MyHrsProfile();

        // Strings, the boxed id and the enum are immutable, so assigning them shares nothing that
        // can change.
        copy.userName = userName;
        copy.conichiToken = conichiToken;
        copy.customerKey = customerKey;
        copy.ciMainCustomerKey = ciMainCustomerKey;
        copy.userId = userId;
        copy.title = title;
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.middleName = middleName;
        copy.dateOfBirth = dateOfBirth;
        copy.street = street;
        copy.postalCode = postalCode;
        copy.city = city;
        copy.iso3Country = iso3Country;
        copy.phoneShort = phoneShort;
        copy.mobileShort = mobileShort;
        copy.faxShort = faxShort;
        copy.phoneCountry = phoneCountry;
        copy.mobileCountry = mobileCountry;
        copy.faxCountry = faxCountry;
        copy.email = email;
        copy.newsletter = newsletter;
        copy.companyName = companyName;
        copy.companyVat = companyVat;
        copy.companyCity = companyCity;
        copy.companyIso3Country = companyIso3Country;
        copy.companyWebpage = companyWebpage;
        copy.companyAreaCode = companyAreaCode;
        copy.companyPhone = companyPhone;
        copy.businessUser = businessUser;
        copy.accountType = accountType;
        copy.smeStatus = smeStatus;
        // Only the list is new: both lists hold the same BonusCard objects, so editing a card's
        // number in the copy shows in this profile too, while adding or removing cards does not. A
        // null list stays null.
        copy.bonusCards = bonusCards == null ? null : new ArrayList<>(bonusCards);
        copy.lastUsedBonusCard = lastUsedBonusCard;
        return copy;
    }
}
