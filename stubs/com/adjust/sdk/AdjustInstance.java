// Stand-in for the Adjust SDK's instance (SDK not served by Maven Central); it has no attribution,
// since nothing is sent anywhere.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustConfig config;
    private boolean enabled = true;

    void onCreate(AdjustConfig config) {
        this.config = config;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AdjustAttribution getAttribution() {
        return null;
    }

    public String getAdid() {
        return null;
    }

    public void teardown() {
        config = null;
    }
}
