/*
 * Carries an account holder's personal details between the app's MyHrsProfile and the XML payload.
 * The package-private constructor copies fifteen values out of a profile, and copyTo writes the
 * same fifteen back. Each phone, mobile and fax is paired with its country field. Only first name,
 * last name and e-mail have accessors, so the other fields are reached through Simple XML or these
 * two conversions.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import com.garnolor.android.common.model.MyHrsProfile;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Name, e-mail, address and phone numbers of an account holder.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSUserPerson {

    private String firstName;
    private String lastName;
    private String email;
    /**
     * The fields declared in groups have no getters or setters, but Simple XML still maps each one
     * as its own optional element.
     */
    private String title, dateOfBirth, street, postalCode, city, iso3Country;
    private String phone, phoneCountry, mobile, mobileCountry, fax, faxCountry;

    public HRSMyHRSUserPerson() {
    }

    /** The person of the profile, with the details the personal details screen edits. */
    HRSMyHRSUserPerson(MyHrsProfile profile) {
        firstName = profile.getFirstName();
        lastName = profile.getLastName();
        email = profile.getEmail();
        title = profile.getTitle();
        dateOfBirth = profile.getDateOfBirth();
        street = profile.getStreet();
        postalCode = profile.getPostalCode();
        city = profile.getCity();
        iso3Country = profile.getIso3Country();
        // Phone, mobile and fax come from the profile's Short getters, and each is paired with its
        // own country field.
        phone = profile.getPhoneShort();
        phoneCountry = profile.getPhoneCountry();
        mobile = profile.getMobileShort();
        mobileCountry = profile.getMobileCountry();
        fax = profile.getFaxShort();
        faxCountry = profile.getFaxCountry();
    }

    /** Puts the person's details into the profile. */
    public void copyTo(MyHrsProfile profile) {
        // Overwrites every one of these profile fields, so any value this object never received is
        // written to the profile as null.
        profile.setFirstName(firstName);
        profile.setLastName(lastName);
        profile.setEmail(email);
        profile.setTitle(title);
        profile.setDateOfBirth(dateOfBirth);
        profile.setStreet(street);
        profile.setPostalCode(postalCode);
        profile.setCity(city);
        profile.setIso3Country(iso3Country);
        profile.setPhoneShort(phone);
        profile.setPhoneCountry(phoneCountry);
        profile.setMobileShort(mobile);
        profile.setMobileCountry(mobileCountry);
        profile.setFaxShort(fax);
        profile.setFaxCountry(faxCountry);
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
