/*
 * Holds four optional strings, hrsId, email and first and last name, with plain accessors and no
 * validation; each is written as an element named after its field and left out when null.
 */
package com.garnolor.android.common.soapcore.baseclasses.request;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Fields are mapped to XML by default; no element is required.
 */
@Default(value = DefaultType.FIELD, required = false)
public final class HRSTriplinkValidateUserRequest extends HRSRequest {

    private String hrsId;
    private String email;
    private String firstName;
    private String lastName;

    public String getHrsId() {
        return hrsId;
    }

    public void setHrsId(String hrsId) {
        this.hrsId = hrsId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
