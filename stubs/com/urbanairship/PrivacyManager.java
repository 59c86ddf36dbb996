// Stand-in for the Airship SDK's privacy manager (SDK not served by Maven Central):
// j(features) sets the enabled features (0 none, 255 all).
package com.urbanairship;

public class PrivacyManager {
    private int enabledFeatures;

    public void j(int features) {
        enabledFeatures = features;
    }
}
