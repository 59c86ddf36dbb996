// Stand-in for Google Play services' CredentialsApi (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
// Nothing is stored: every call gives a result that holds nothing.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class CredentialsApi {
    public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
        return new PendingResult<>();
    }

    public PendingResult<Status> delete(GoogleApiClient client, Credential credential) {
        return new PendingResult<>();
    }

    public PendingResult<Status> disableAutoSignIn(GoogleApiClient client) {
        return new PendingResult<>();
    }

    public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
        return new PendingResult<>();
    }
}
