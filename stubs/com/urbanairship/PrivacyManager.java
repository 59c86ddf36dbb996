// Stand-in for the Airship SDK's privacy manager (SDK not served by Maven Central):
// setEnabledFeatures(features) sets the enabled features (0 none, 255 all).
package com.urbanairship;

public class PrivacyManager {
    private int enabledFeatures;

    public void setEnabledFeatures(int features) {
        enabledFeatures = features;
    }
}
