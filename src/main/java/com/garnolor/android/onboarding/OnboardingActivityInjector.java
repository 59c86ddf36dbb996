/*
 * Writes the given OneTrustManager straight into the OnboardingActivity's field, as Dagger member
 * injection does.
 */
package com.garnolor.android.onboarding;

import com.garnolor.android.common.onetrust.OneTrustManager;

public final class OnboardingActivityInjector {
    public static void injectOneTrustManager(OnboardingActivity instance, OneTrustManager oneTrustManager) {
        instance.oneTrustManager = oneTrustManager;
    }
}
