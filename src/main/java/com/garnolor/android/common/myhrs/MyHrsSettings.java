package com.garnolor.android.common.myhrs;

/**
 * Holds the session id, timestamps looked up by key, and the login flag.
 */
public interface MyHrsSettings {

    void setSessionId(String id);

    long getTimestamp(String key);

    void clearSession();

    void setLoginState(boolean isLoggedIn, String value);

    boolean isLoggedIn();

}
