/*
 * Plain holder for a cost center's postal address, filled by the cost-center mapper from the
 * response's node address.
 */
package com.garnolor.android.common.corporate.dao;

public class CostCenterAddress {
    public String city;
    public String companyName;
    /**
     * country has a setter but no getter, so readers use the public field directly.
     */
    public String country;
    /**
     * Kept beside the free-text country name; the mapper copies both unchanged from the response.
     */
    public String countryIsoCode;
    public String street;
    public String zipCode;

    public String getCity() {
        return this.city;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCountryIsoCode() {
        return this.countryIsoCode;
    }

    public String getStreet() {
        return this.street;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
