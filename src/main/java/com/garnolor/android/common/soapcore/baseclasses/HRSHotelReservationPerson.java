/*
 * Holds one guest's name, contact, title, birth date, salutation and bed type as seven optional
 * String elements mapped by Simple XML; the accessors store and return the text unchanged.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A guest of a reserved room.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSHotelReservationPerson {

    private String firstName;
    private String lastName;
    /**
     * Not validated as an address, so any string, including an empty one, is stored.
     */
    private String email;
    private String title;
    /**
     * Kept as text; no date format is parsed or enforced here.
     */
    private String dateOfBirth;
    private String salutationType;
    /**
     * The bed type sits on the person, so two guests of one room may carry different values.
     */
    private String bedType;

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

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSalutationType() {
        return salutationType;
    }

    public void setSalutationType(String salutationType) {
        this.salutationType = salutationType;
    }
}
