// Stand-in for the Adjust SDK's deferred deep link listener (SDK not served by Maven Central).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
