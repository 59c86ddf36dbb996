// Stand-in for Google Play services' CredentialRequestResult (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
package com.google.android.gms.auth.api.credentials;

public interface CredentialRequestResult {
}
