/*
 * Both static methods store a CustomWarningReporter in a SensitiveViewPager's warningTracker
 * field; injectWarningReporter simply forwards to injectWarningTracker.
 */
package com.garnolor.android.common.widget;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

public final class SensitiveViewPagerInjector {

    private SensitiveViewPagerInjector() {
    }

    public static void injectWarningTracker(SensitiveViewPager instance, CustomWarningReporter warningTracker) {
        instance.warningTracker = warningTracker;
    }

    public static void injectWarningReporter(SensitiveViewPager instance, CustomWarningReporter warningTracker) {
        injectWarningTracker(instance, warningTracker);
    }
}
