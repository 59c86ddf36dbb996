/*
 * Simple XML bean in which DefaultType.FIELD maps each private field to an element of the same
 * name. Because required is false, an absent element just leaves its field null, so every getter
 * can return null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Address the invoice of a reservation goes to.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSBillingAddress {

    /**
     * The company line is optional, like every field here.
     */
    private String company;
    private String firstName;
    private String lastName;
    private String street;
    private String postalCode;
    private String city;
    /**
     * Three-letter country code kept as the reply gives it, and its format is not checked here.
     */
    private String iso3Country;

    public String getCompany() {
        return company;
    }

    /**
     * Setters store the value as given, with no trimming or validation.
     */
    public void setCompany(String company) {
        this.company = company;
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
}
