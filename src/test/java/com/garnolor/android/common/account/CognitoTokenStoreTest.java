/*
 * Feeds CognitoTokenStore hand-built tokens whose only claim is an expiry relative to now, and
 * reads them back as SSO tokens. A fresh store returns null, valid tokens come back unchanged,
 * clear empties the store again, and an access token close to expiry makes the store return null.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amazonaws.mobile.client.results.Token;
import com.garnolor.android.common.cognito.CognitoTokenStore;
import com.garnolor.android.common.cognito.CognitoTokenStoreFactory;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CognitoTokenStoreTest {

    private static String jwt(long expiresInSeconds) {
        // Builds an unsigned token: URL-safe Base64 without padding of a header and an exp payload
        // in epoch seconds, joined by dots with a fixed signature part. For example,
        // expiresInSeconds 3600 sets exp one hour past the current second.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        long exp = System.currentTimeMillis() / 1000 + expiresInSeconds;
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void keepsValidTokensAndForgetsThemOnClear() {
        CognitoTokenStore store = CognitoTokenStoreFactory.create().get();
        assertNull(store.getSsoTokens());

        String access = jwt(3600);
        // 30 days, that is 2,592,000 seconds.
        String refresh = jwt(30 * 24 * 3600);
        store.setTokens(new Token(access), new Token(refresh));
        HRSMyHRSSsoTokens tokens = store.getSsoTokens();
        assertEquals(access, tokens.getAccessToken());
        assertEquals(refresh, tokens.getRefreshToken());

        store.clear();
        assertNull(store.getSsoTokens());
    }

    @Test
    public void tokensAboutToExpireAreNotHandedOut() {
        CognitoTokenStore store = CognitoTokenStoreFactory.newInstance();
        // the SDK refreshes tokens that expire within its refresh threshold (minutes)
        store.setTokens(new Token(jwt(60)), new Token(jwt(3600)));
        // Although the refresh token is valid for an hour, the 60-second access token makes the
        // store return no tokens at all.
        assertNull(store.getSsoTokens());
    }
}
