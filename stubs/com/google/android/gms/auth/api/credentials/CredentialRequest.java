// Stand-in for Google Play services' CredentialRequest (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
package com.google.android.gms.auth.api.credentials;

public class CredentialRequest {
    public static final class Builder {
        public Builder setPasswordLoginSupported(boolean passwordLoginSupported) {
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest();
        }
    }
}
