package com.garnolor.android.common.myhrs;

import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;

/**
 * Account contract covering login state, credentials, session data and the stored profile. login
 * and refreshSession may throw HRSException.
 */
public interface MyHrsAccountStore {
    boolean isLoggedIn();

    boolean isAutoLogin();

    void setAutoLogin(boolean autoLogin);

    boolean login(String username, String password) throws HRSException;

    void clear();

    MyHrsProfile getProfile();

    void saveProfile(MyHrsProfile profile);

    String getAccessToken();

    boolean checkPassword(MyHrsProfile profile, String password);

    boolean refreshSession() throws HRSException;

    void storeSessionData(String key, String account);

    void storeCredentials(String username, String passwordPlainText);

    int getCustomerId(String password);

    String getPassword();

    String getUserName();

    String getSecret();

    interface ProfileCallback {
        void onProfile(MyHrsProfile profile);
    }
}
