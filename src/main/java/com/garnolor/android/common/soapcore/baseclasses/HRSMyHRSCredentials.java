/*
 * Holds a user name and password pair with no setters. Either the two-argument constructor or
 * Simple XML parsing fills the fields, and a missing element leaves its field null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * User name and password of a logged-in account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSCredentials {

    private String userName;
    private String password;

    public HRSMyHRSCredentials() {
    }

    public HRSMyHRSCredentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
