/*
 * Holds a guest's first and last name. Simple XML maps each field to an element of the same name,
 * and since none is required, a reply that lacks a name leaves that field null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A guest stored in a reservation profile.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSHotelReservationPerson {

    private String firstName;
    private String lastName;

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
}
