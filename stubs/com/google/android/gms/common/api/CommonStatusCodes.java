// Stand-in for Google Play services' CommonStatusCodes (com.google.android.gms:play-services-base),
// which no registry reachable here serves; the values are the library's.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int RESOLUTION_REQUIRED = 6;
}
