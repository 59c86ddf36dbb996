// Stand-in for Google Play services' Status (com.google.android.gms:play-services-base), which no
// registry reachable here serves. Play services are absent here, so nothing creates one.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** 0 is CommonStatusCodes.SUCCESS. */
    public boolean isSuccess() {
        return statusCode == 0;
    }

    /** A stand-in status carries no resolution. */
    public boolean hasResolution() {
        return false;
    }

    public String getStatusMessage() {
        return null;
    }

    /** Never called: a stand-in status carries no resolution. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution");
    }
}
