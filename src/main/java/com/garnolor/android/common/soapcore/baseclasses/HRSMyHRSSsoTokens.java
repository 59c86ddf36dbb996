/*
 * Holds an access token and a refresh token as a pair with no setters. Either the two-argument
 * constructor or Simple XML parsing fills them, and either token is null when its element is
 * missing.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * The single-sign-on tokens of a logged-in account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSSsoTokens {

    private String accessToken;
    private String refreshToken;

    public HRSMyHRSSsoTokens() {
    }

    public HRSMyHRSSsoTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
