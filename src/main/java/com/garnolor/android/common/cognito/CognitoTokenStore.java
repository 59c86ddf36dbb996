/*
 * Holds the Cognito access and refresh tokens in memory; setTokens and clear always change both
 * together. getSsoTokens hands them out as HRSMyHRSSsoTokens only while the access token has more
 * time left than the SDK's refresh threshold and no present token string is empty. Otherwise it
 * returns null.
 */
package com.garnolor.android.common.cognito;

import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoIdentityProviderClientConfig;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSSsoTokens;

import java.util.Date;

public final class CognitoTokenStore {
   public Token accessToken;
   public Token refreshToken;

   public final void setTokens(Token accessToken, Token refreshToken) {
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   public final void clear() {
      this.accessToken = null;
      this.refreshToken = null;
   }

   public final HRSMyHRSSsoTokens getSsoTokens() {
      // Current time corrected by the SDK's clock offset (given in seconds)
      long currentTime = System.currentTimeMillis() - SDKGlobalConfiguration.getGlobalTimeOffset() * 1000;
      Token access = this.accessToken;
      // Stays 0 when there is no access token or no expiration date, which fails the check below
      // for any non-negative threshold.
      long remaining = 0L;
      if (access != null) {
         Date expiration = access.getExpiration();
         if (expiration != null) {
            // Example: an expiration at 1,300,000 ms with a corrected time of 1,000,000 ms leaves
            // 300,000 ms.
            remaining = expiration.getTime() - currentTime;
         }
      }

      long refreshThreshold = CognitoIdentityProviderClientConfig.getRefreshThreshold();
      // Compared directly with the millisecond remainder and must be strictly greater, so a
      // remainder equal to the threshold returns null.
      if (remaining > refreshThreshold) {
         Token currentAccess = this.accessToken;
         CharSequence accessString;
         // Only a non-null token whose getTokenString() is non-null and zero-length blocks the result; null at
         // either level passes.
         boolean accessTokenEmpty = currentAccess != null && (accessString = currentAccess.getTokenString()) != null
               && accessString.length() == 0;
         if (!accessTokenEmpty) {
            Token currentRefresh = this.refreshToken;
            CharSequence refreshString;
            boolean refreshTokenEmpty = currentRefresh != null && (refreshString = currentRefresh.getTokenString()) != null
                  && refreshString.length() == 0;
            if (!refreshTokenEmpty) {
               Token accessForResult = this.accessToken;
               Token refreshForResult = this.refreshToken;
               // Reads both fields again; the refresh string may be null, for example when
               // setTokens was given only an access token.
               return new HRSMyHRSSsoTokens(accessForResult == null ? null : accessForResult.getTokenString(),
                     refreshForResult != null ? refreshForResult.getTokenString() : null);
            }
         }
      }
      return null;
   }
}
