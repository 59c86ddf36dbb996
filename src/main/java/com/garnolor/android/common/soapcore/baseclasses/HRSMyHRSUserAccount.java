package com.garnolor.android.common.soapcore.baseclasses;

import com.garnolor.android.common.model.MyHrsProfile;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Login and person of an account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSUserAccount {

    private String user;
    private String password;
    private HRSMyHRSUserPerson myHRSUserPerson;

    public HRSMyHRSUserAccount() {
    }

    /**
     * The account of the given profile with the given password.
     */
    public HRSMyHRSUserAccount(MyHrsProfile profile, String password) {
        this.user = profile.getUserName();
        this.password = password;
        myHRSUserPerson = new HRSMyHRSUserPerson(profile);
    }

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
}
