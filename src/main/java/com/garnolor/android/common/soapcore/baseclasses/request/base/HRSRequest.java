package com.garnolor.android.common.soapcore.baseclasses.request.base;

import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocale;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens;
import com.garnolor.android.common.soapcore.baseclasses.HRSSession;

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

    public HRSRequestEnvelope createEnvelope() {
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
}
