package com.garnolor.android.common.widget;

/**
 * A phone number split into its country code (with leading "+") and the number after it.
 */
public class PhoneModel {

    private String phoneNumber;
    private String countryCode;

    public PhoneModel() {
    }

    public PhoneModel(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Country code and number joined without a separator; empty while no number is set.
     */
    public String getCompleteNumber() {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return "";
        }
        return (countryCode == null ? "" : countryCode) + phoneNumber;
    }
}
