/*
 * Holds one stored credit card of an account: its key, holder name, number, validity string and
 * organisation as an HRSCreditCardOrganisationType. HRSMyHRSHotelReservationProfile keeps a list
 * of these, and Simple XML maps every field as an optional element.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A credit card stored in the account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class MyHRSCreditCard {

    /**
     * The key of the stored card, kept separate from the card number.
     */
    private String creditCardKey;
    private String cardHolder;
    private String number;
    /**
     * The validity is a raw string, and this class neither parses nor checks it.
     */
    private String valid;
    private HRSCreditCardOrganisationType organisation;

    public String getCreditCardKey() {
        return creditCardKey;
    }

    public void setCreditCardKey(String creditCardKey) {
        this.creditCardKey = creditCardKey;
    }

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

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public HRSCreditCardOrganisationType getOrganisation() {
        return organisation;
    }

    public void setOrganisation(HRSCreditCardOrganisationType organisation) {
        this.organisation = organisation;
    }
}
