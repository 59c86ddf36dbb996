/*
 * Switches the stored SOAP endpoint when a broadcast carrying endpoint_extra arrives while UI
 * automation is running. The value is written only if it exactly matches one of the endpoints from
 * DevOptionsPreferences, and any other value is ignored without a log entry.
 */
package com.garnolor.android.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

public class SoapEndpointMockReceiver extends BroadcastReceiver {
    public static final String TAG = SoapEndpointMockReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!DeviceUtil.isUiAutomationRunning()) {
            return;
        }

        if (intent != null && intent.hasExtra("endpoint_extra")) {
            final String newEndpoint = intent.getStringExtra("endpoint_extra");
            final String[] endpoints = DevOptionsPreferences.getSoapEndpoints();
            // The loop does not stop at the first match, so a value listed twice is logged and
            // written twice.
            for (String endpoint : endpoints) {
                if (endpoint.equals(newEndpoint)) {
                    Logger.logWarning(TAG, "Setting SOAP endpoint to: " + newEndpoint);
                    DevOptionsPreferences.getInstance().setSoapEndpoint(newEndpoint);
                }
            }
        }
    }
}
