// Stand-in for Google Play services' Auth entry point (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
// Play services are absent here: no credential is stored or returned.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<?> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API");
    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
