/*
 * Holds what a hotel accepts for payment. Callers fill the credit card map and the list of other
 * methods through their getters, and set the additional card through setters. copy() makes a
 * separate copy that can be changed without affecting the original.
 */
package com.garnolor.android.common.payment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The payment methods a hotel accepts: credit cards by type with their names, other methods by
 * name, and the EC card (the service's additional card, code 8035).
 */
public class PaymentMethods {
    /**
     * LinkedHashMap keeps types in insertion order; putting a type again replaces its name but
     * keeps its place.
     */
    private final LinkedHashMap<CreditCardManager.CreditCardType, String> creditCards = new LinkedHashMap<>();
    private final ArrayList<String> otherPaymentMethods = new ArrayList<>();
    private boolean hasAdditionalCard;
    private String additionalCardName;

    /**
     * Returns the live map, not a copy, so changes made by callers change this object; this is the
     * only way cards are added.
     */
    public LinkedHashMap<CreditCardManager.CreditCardType, String> getCreditCards() {
        return creditCards;
    }

    public ArrayList<String> getOtherPaymentMethods() {
        return otherPaymentMethods;
    }

    public void setHasAdditionalCard(boolean hasAdditionalCard) {
        this.hasAdditionalCard = hasAdditionalCard;
    }

    public void setAdditionalCardName(String additionalCardName) {
        this.additionalCardName = additionalCardName;
    }

    /**
     * Reads the same flag that setHasAdditionalCard writes; getEcCardText does the same for the
     * name.
     */
    public boolean acceptsEcCard() {
        return hasAdditionalCard;
    }

    public String getEcCardText() {
        return additionalCardName;
    }

    /**
     * New containers keep later edits to either object apart. The entries themselves are shared,
     * which is fine because enum keys and strings cannot be changed.
     */
    public PaymentMethods copy() {
        PaymentMethods copy = new PaymentMethods();
        copy.creditCards.putAll(creditCards);
        copy.otherPaymentMethods.addAll(otherPaymentMethods);
        copy.hasAdditionalCard = hasAdditionalCard;
        copy.additionalCardName = additionalCardName;
        return copy;
    }
}
