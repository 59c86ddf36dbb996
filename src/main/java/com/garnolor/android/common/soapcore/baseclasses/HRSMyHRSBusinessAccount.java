/*
 * Bundles the login, person, company and newsletter choice of a business account into one Simple
 * XML object. HRSMyHRSUserPerson, HRSMyHRSUserCompany and HRSMyHRSNewsletter appear as nested
 * elements. Every field is optional, so any part may be null after parsing, and callers must check
 * before reading nested values.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Login, person, company and newsletter choice of a business account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSBusinessAccount {

    private String user;
    /**
     * The password is held as a plain String and mapped to an element like every other field.
     */
    private String password;
    private HRSMyHRSUserPerson myHRSUserPerson;
    private HRSMyHRSUserCompany company;
    private HRSMyHRSNewsletter myHRSNewsletter;
    /**
     * A boxed Boolean: null means the element was absent, which is distinct from false.
     */
    private Boolean freelancer;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public HRSMyHRSUserPerson getMyHRSUserPerson() {
        return myHRSUserPerson;
    }

    public void setMyHRSUserPerson(HRSMyHRSUserPerson myHRSUserPerson) {
        this.myHRSUserPerson = myHRSUserPerson;
    }

    public HRSMyHRSUserCompany getCompany() {
        return company;
    }

    public void setCompany(HRSMyHRSUserCompany company) {
        this.company = company;
    }

    public HRSMyHRSNewsletter getMyHRSNewsletter() {
        return myHRSNewsletter;
    }

    public void setMyHRSNewsletter(HRSMyHRSNewsletter myHRSNewsletter) {
        this.myHRSNewsletter = myHRSNewsletter;
    }

    public Boolean getFreelancer() {
        return freelancer;
    }

    public void setFreelancer(Boolean freelancer) {
        this.freelancer = freelancer;
    }
}
