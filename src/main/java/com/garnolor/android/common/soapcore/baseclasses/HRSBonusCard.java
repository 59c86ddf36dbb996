/*
 * Simple XML bean that maps each field to an optional element of the same name. Missing elements
 * leave nulls, and the setters store values unchecked.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A loyalty card a reservation is credited to.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSBonusCard {

    private String firstName;
    private String lastName;
    /**
     * The card number is kept as a string, so leading zeros and separators survive as sent.
     */
    private String cardNumber;
    /**
     * Free string; no set of allowed card types is enforced here.
     */
    private String cardType;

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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
