/*
 * Writes the given OneTrustManager directly into the CorporateOnboardingActivity's field, as
 * Dagger member injection requires.
 */
package com.garnolor.android.onboarding.corporateonboarding;

import com.garnolor.android.common.onetrust.OneTrustManager;

public final class CorporateOnboardingActivityInjector {
    public static void injectOneTrustManager(CorporateOnboardingActivity instance, OneTrustManager oneTrustManager) {
        instance.oneTrustManager = oneTrustManager;
    }
}
