/*
 * Holds the session key from login. It has no setter, so the one-argument constructor or Simple
 * XML parsing sets it, and it is null when the element is absent.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The session the service opened at login.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSSession {

    private String sessionKey;

    public HRSSession() {
    }

    public HRSSession(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
