/*
 * Simple XML bean for a cost center address. All fields are optional elements that stay null when
 * absent, and the setters store values unchanged.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Address of a cost center.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCICompanyCostCenterNodeAddress {

    private String companyName;
    private String street;
    /**
     * Kept as a string, so postal codes with letters or leading zeros keep their form.
     */
    private String zipCode;
    private String city;
    /**
     * The country name and countryIsoCode are separate fields that this class does not keep in
     * step, so either can be set without the other.
     */
    private String country;
    private String countryIsoCode;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }
}
