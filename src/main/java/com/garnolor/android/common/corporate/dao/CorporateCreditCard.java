package com.garnolor.android.common.corporate.dao;

/**
 * A company credit card of a cost center, filled by CostCenterMapper.toCreditCards.
 */
public class CorporateCreditCard {
    private String creditCardKey;
    private String description;

    public void setCreditCardKey(String creditCardKey) {
        this.creditCardKey = creditCardKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
