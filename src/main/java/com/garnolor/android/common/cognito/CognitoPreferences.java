/*
 * Wraps one SharedPreferences with typed getters and setters for the company-code sign-in
 * settings, each stored under its own key. Every write uses apply, so later getters see the value
 * at once while the disk write happens in the background. Getters return null, or false for the
 * pending-login flag, when nothing is stored. clear removes all seven keys in a single edit and
 * leaves any other keys in the same preferences untouched.
 */
package com.garnolor.android.common.cognito;

import android.content.SharedPreferences;

/**
 * Stores the company code configuration of a corporate user's Cognito sign-in.
 */
public class CognitoPreferences {
    private static final String KEY_COMPANY_CODE = "cognito_company_code";
    private static final String KEY_COMPANY_NAME = "cognito_company_name";
    private static final String KEY_USER_POOL_ID = "cognito_user_pool_id";
    private static final String KEY_APP_CLIENT_ID = "cognito_app_client_id";
    private static final String KEY_CI_MAIN_KEY = "cognito_ci_main_key";
    private static final String KEY_HOSTED_UI_DOMAIN = "cognito_hosted_ui_domain";
    /**
     * Set while a sign-in is in progress and read back through isLoginPending, which defaults to
     * false.
     */
    private static final String KEY_LOGGING_IN = "cognito_logging_in";

    private final SharedPreferences prefs;

    public CognitoPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getCompanyCode() {
        return prefs.getString(KEY_COMPANY_CODE, null);
    }

    public void setCompanyCode(String companyCode) {
        // A null code removes the key, as SharedPreferences.Editor treats a null string as a
        // removal.
        prefs.edit().putString(KEY_COMPANY_CODE, companyCode).apply();
    }

    public String getCompanyName() {
        return prefs.getString(KEY_COMPANY_NAME, null);
    }

    public void setCompanyName(String companyName) {
        prefs.edit().putString(KEY_COMPANY_NAME, companyName).apply();
    }

    public String getUserPoolId() {
        return prefs.getString(KEY_USER_POOL_ID, null);
    }

    public void setUserPoolId(String userPoolId) {
        prefs.edit().putString(KEY_USER_POOL_ID, userPoolId).apply();
    }

    public String getAppClientId() {
        return prefs.getString(KEY_APP_CLIENT_ID, null);
    }

    public void setAppClientId(String appClientId) {
        prefs.edit().putString(KEY_APP_CLIENT_ID, appClientId).apply();
    }

    public String getCiMainKey() {
        return prefs.getString(KEY_CI_MAIN_KEY, null);
    }

    public String getHostedUiDomain() {
        return prefs.getString(KEY_HOSTED_UI_DOMAIN, null);
    }

    public boolean isLoginPending() {
        return prefs.getBoolean(KEY_LOGGING_IN, false);
    }

    public void setLoggingIn(boolean loggingIn) {
        prefs.edit().putBoolean(KEY_LOGGING_IN, loggingIn).apply();
    }

    /**
     * A single edit applies all seven removals together, so no reader sees a half-cleared
     * configuration.
     */
    public void clear() {
        prefs.edit()
                .remove(KEY_COMPANY_CODE)
                .remove(KEY_COMPANY_NAME)
                .remove(KEY_USER_POOL_ID)
                .remove(KEY_APP_CLIENT_ID)
                .remove(KEY_CI_MAIN_KEY)
                .remove(KEY_HOSTED_UI_DOMAIN)
                .remove(KEY_LOGGING_IN)
                .apply();
    }
}
