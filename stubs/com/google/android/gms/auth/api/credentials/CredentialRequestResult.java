// Stand-in for Google Play services' CredentialRequestResult (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

public interface CredentialRequestResult extends Result {
    Credential getCredential();
}
