/*
 * Holds one reservation card as optional elements. It has fields for a card entered in full
 * (holder, number, organisation, validity, security code) and fields for a stored card (key and
 * type). The class only stores values and does not check which set is filled, so callers decide
 * what to send.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A card given for a reservation, either typed in or stored in the account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCreditCard {

    private String cardHolder;
    private String number;
    /**
     * Organisation is a nested object whose string is the element text. An absent element leaves
     * this null, and a present one still needs getValue() to get the string.
     */
    private HRSCreditCardOrganisationType organisation;
    /**
     * Kept as a raw string; no date format is parsed or checked here.
     */
    private String valid;
    private String securityCode;
    /**
     * The stored-card key and type are plain strings. Nothing here clears the entered-card fields
     * when they are set.
     */
    private String storedCreditCardKey;
    private String storedCreditCardType;

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public HRSCreditCardOrganisationType getOrganisation() {
        return organisation;
    }

    public void setOrganisation(HRSCreditCardOrganisationType organisation) {
        this.organisation = organisation;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getStoredCreditCardKey() {
        return storedCreditCardKey;
    }

    public void setStoredCreditCardKey(String storedCreditCardKey) {
        this.storedCreditCardKey = storedCreditCardKey;
    }

    public String getStoredCreditCardType() {
        return storedCreditCardType;
    }

    public void setStoredCreditCardType(String storedCreditCardType) {
        this.storedCreditCardType = storedCreditCardType;
    }
}
