// Stand-in for Google Play services' Credential (com.google.android.gms:play-services-auth),
// which no registry reachable here serves.
package com.google.android.gms.auth.api.credentials;

public class Credential {
}
