/*
 * Base type of the request classes: it holds who sends a request (client credentials, session,
 * account credentials, SSO tokens), the locale, and a list of free key/value criteria, while each
 * subclass adds its own operation fields. createEnvelope() wraps the request in HRSRequestData and
 * then HRSRequestEnvelope, the shape Simple XML writes out. removePersonalData() clears the
 * identity fields on this object itself, not on a copy.
 */
package com.garnolor.android.common.soapcore.baseclasses.request.base;

import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocale;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens;
import com.garnolor.android.common.soapcore.baseclasses.HRSSession;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Base of every request to the booking service: who asks (credentials, session, account) and in which locale.
 */
@Default(value = DefaultType.FIELD, required = false)
public abstract class HRSRequest {

    private HRSCredentials credentials;
    private HRSSession session;
    private HRSLocale locale;
    private HRSMyHRSCredentials myHRSCredentials;
    private HRSMyHRSSsoTokens ssoTokens;
    /**
     * Has no setter and is only ever cleared, never replaced, so it is never null; entries keep
     * the order in which they were added.
     */
    private ArrayList<GenericCriterion> genericCriteria = new ArrayList<>();

    /**
     * Adds a key/value switch of the service (e.g. "returnMedia" = "true") and returns this request.
     */
    public HRSRequest addGenericCriterion(String key, String value) {
        // Keys are not checked for duplicates: addGenericCriterion("a",
        // "1").addGenericCriterion("a", "2") leaves two entries, and both are written.
        genericCriteria.add(new GenericCriterion(key, value));
        return this;
    }

    public void clearGenericCriteria() {
        genericCriteria.clear();
    }

    /**
     * Drops who asks from this request (account login, tokens, session), and the app's client
     * credentials too when removeClientCredentials is set; for copies written to reports.
     */
    public void removePersonalData(boolean removeClientCredentials) {
        // Locale and generic criteria are kept; only the fields that identify the account or its
        // session are set to null.
        myHRSCredentials = null;
        ssoTokens = null;
        session = null;
        // With false, credentials survive, so the stripped request still carries the client
        // credentials but no user data.
        if (removeClientCredentials) {
            credentials = null;
        }
    }

    public HRSRequestEnvelope createEnvelope() {
        // Each call builds new wrappers around this same object, not a copy, so changes made to
        // the request afterwards also show in any envelope already built.
        return new HRSRequestEnvelope(new HRSRequestData(this));
    }

    public HRSCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(HRSCredentials credentials) {
        this.credentials = credentials;
    }

    public HRSSession getSession() {
        return session;
    }

    public void setSession(HRSSession session) {
        this.session = session;
    }

    public HRSLocale getLocale() {
        return locale;
    }

    public void setLocale(HRSLocale locale) {
        this.locale = locale;
    }

    public HRSMyHRSCredentials getMyHRSCredentials() {
        return myHRSCredentials;
    }

    public void setMyHRSCredentials(HRSMyHRSCredentials myHRSCredentials) {
        this.myHRSCredentials = myHRSCredentials;
    }

    public HRSMyHRSSsoTokens getSsoTokens() {
        return ssoTokens;
    }

    public void setSsoTokens(HRSMyHRSSsoTokens ssoTokens) {
        this.ssoTokens = ssoTokens;
    }

    /**
     * Written through its fields only, as it has no getters; the two-argument constructor is
     * package-private, so outside this package only the no-arg constructor, which leaves both
     * fields null, is reachable.
     */
    @Default(value = DefaultType.FIELD, required = false)
    public static class GenericCriterion {
        private String key;
        private String value;

        public GenericCriterion() {
        }

        GenericCriterion(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
