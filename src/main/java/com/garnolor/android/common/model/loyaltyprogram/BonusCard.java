/*
 * Holds one loyalty card as mutable strings, created with only its program and filled through
 * setters. Several accessors are second names for one field: program, program type and card type
 * all read the program, and number and card number share one field, so a write under either name
 * shows under both.
 */
package com.garnolor.android.common.model.loyaltyprogram;

import java.io.Serializable;

/**
 * A loyalty card of the user: its program key, number, holder name and pin.
 */
public class BonusCard implements Serializable {
    private String program;
    private String number;
    /**
     * Stored apart from firstName and lastName; none of the three is derived from the others.
     */
    private String name;
    private String pin;
    private String firstName;
    private String lastName;
    private String status;

    /**
     * Only the program is set; number, names, pin and status stay null until their setters run.
     */
    public BonusCard(String program) {
        this.program = program;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getProgramType() {
        return program;
    }

    /** The program under the name the loyalty screens use. */
    public String getCardType() {
        return program;
    }

    /**
     * Overwrites the program, the same field setProgram writes, so whichever call runs last wins.
     */
    public void setCardType(String cardType) {
        this.program = cardType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCardNumber() {
        return number;
    }

    public void setCardNumber(String cardNumber) {
        this.number = cardNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
