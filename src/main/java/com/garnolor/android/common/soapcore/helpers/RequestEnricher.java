/*
 * Fills the shared parts of an outgoing HRSRequest from app state: client credentials and customer
 * key, locale, user authentication and session id. The four collaborators are injected once
 * through the constructor and read on each call, so the values reflect the current preferences and
 * login state. Each apply method is independent and changes the request it is given, so callers
 * pick which ones to run and in what order.
 */
package com.garnolor.android.common.soapcore.helpers;

import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSLanguage;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocale;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens;
import com.garnolor.android.common.soapcore.baseclasses.HRSSession;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.util.CommonUtils;

public class RequestEnricher {
    public final ClientKeyResolver domainHelper;
    public final AppPreferences prefs;
    public final MyHrsAccountStore accountManager;
    public final AWSCognitoHelper cognitoHelper;

    public RequestEnricher(
            ClientKeyResolver domainHelper,
            AppPreferences prefs,
            MyHrsAccountStore accountManager,
            AWSCognitoHelper cognitoHelper
    ) {
        this.domainHelper = domainHelper;
        this.prefs = prefs;
        this.accountManager = accountManager;
        this.cognitoHelper = cognitoHelper;
    }

    public <T extends HRSRequest> T applyCredentials(T request, boolean useFixedCustomerKey) {
        // A request that already has credentials with a client key is returned untouched, so the
        // customer key is not filled on this path either.
        if (!(request.getCredentials() == null || request.getCredentials().getClientKey() == null)) {
            return request;
        }

        // An existing credentials object without client key is reused, keeping a customer key
        // already set; otherwise a new one is created.
        HRSCredentials credentials = CommonUtils.firstNonNull(request.getCredentials(), new HRSCredentials());
        credentials.setClientKey(prefs.wsClientKey);
        credentials.setClientType(prefs.wsClientType);
        credentials.setClientPassword(prefs.wsClientPw);

        // The customer key is filled after the client fields so the fixed-key option can overwrite
        // any existing value.
        fillCustomerKey(credentials, useFixedCustomerKey);

        request.setCredentials(credentials);

        return request;
    }

    public final void fillCustomerKey(HRSCredentials credentials, boolean useFixedCustomerKey) {
        // With the fixed option the constant key always replaces the current value; without it, a
        // key already present is kept and only a null key is looked up from domainHelper.
        if (useFixedCustomerKey) {
            credentials.setCustomerKey("YOUR_CUSTOMER_KEY");
        } else if (credentials.getCustomerKey() == null) {
            credentials.setCustomerKey(domainHelper.getClientKey(false));
        }
    }

    public void applyLocale(HRSRequest request) {
        // A new locale object always replaces any locale already on the request, combining the
        // stored ISO3 country, language and currency.
        HRSLocale locale = new HRSLocale();
        locale.setIso3Country(prefs.iso3Country);
        locale.setLanguage(new HRSLanguage(prefs.iso3Language, prefs.iso3Country));
        locale.setIsoCurrency(prefs.getCurrency());

        request.setLocale(locale);
    }

    /**
     * SSO tokens from Cognito take precedence; user and password are sent only when there are no
     * tokens and the account store reports a login, and with neither nothing is set.
     */
    public void applyAuthentication(HRSRequest request) throws HRSException {
        final HRSMyHRSSsoTokens tokens = cognitoHelper.getSsoTokens();

        if (tokens != null) {
            request.setSsoTokens(tokens);
        } else if (accountManager.isLoggedIn()) {
            request.setMyHRSCredentials(new HRSMyHRSCredentials(accountManager.getUser(), accountManager.getPassword()));
        }
    }

    public void applySession(HRSRequest request, String sessionId) {
        // The session id is wrapped as given, so a null id produces a session object holding null.
        request.setSession(new HRSSession(sessionId));
    }
}
