// Stand-in for the Adjust attribution SDK (not served by Maven Central). Events are dropped and no
// attribution ever arrives: nothing is sent anywhere.
package com.adjust.sdk;

import android.net.Uri;

public final class Adjust {
    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();

    private Adjust() { }

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void onCreate(AdjustConfig config) {
        DEFAULT_INSTANCE.onCreate(config);
    }

    public static void onResume() { }

    public static void onPause() { }

    public static void setEnabled(boolean enabled) {
        DEFAULT_INSTANCE.setEnabled(enabled);
    }

    public static void trackEvent(AdjustEvent event) { }

    public static void appWillOpenUrl(Uri url) { }

    public static void disableSigning() { }

    public static AdjustAttribution getAttribution() {
        return DEFAULT_INSTANCE.getAttribution();
    }
}
