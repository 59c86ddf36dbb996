/*
 * Simple XML bean pairing a card key with its description; both are optional elements and null
 * when absent.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A company credit card of a cost center.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCICreditCard {

    /**
     * Only a key is held, kept as sent; the class has no card number field.
     */
    private String creditCardKey;
    private String description;

    public String getCreditCardKey() {
        return creditCardKey;
    }

    public void setCreditCardKey(String creditCardKey) {
        this.creditCardKey = creditCardKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
