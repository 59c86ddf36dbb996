/*
 * Holds the ordering person of a stored reservation profile (title, names, e-mail, and phone with
 * its country) and is nested in HRSMyHRSHotelReservationProfile. Simple XML maps each field to an
 * optional element, so any of them may be null after parsing.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The orderer stored in a reservation profile.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSHotelOrdererPerson {

    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String email;
    /**
     * The phone number and its country sit in two separate fields, phone and phoneCountry. This
     * class neither joins nor checks them, so callers keep the pair consistent.
     */
    private String phone;
    private String phoneCountry;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }
}
