// Stand-in for the Adjust SDK's attribution listener (SDK not served by Maven Central).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
