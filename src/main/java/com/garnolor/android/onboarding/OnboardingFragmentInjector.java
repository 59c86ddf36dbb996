/*
 * Static helpers that each write one onboarding dependency straight into a field of an
 * OnboardingFragment, so those fields must stay visible to this package. No helper checks its
 * argument, and nothing here sets the order of the calls. Each one must run before the fragment
 * first reads that field.
 */
package com.garnolor.android.onboarding;

import com.garnolor.android.common.onboarding.OnboardingStateManager;
import com.garnolor.android.common.onboarding.OnboardingTracker;
import com.garnolor.android.common.smartlock.SmartLockCheckUseCase;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

public final class OnboardingFragmentInjector {
    public static void injectOnboardingHelper(OnboardingFragment instance, OnboardingStateManager onboardingHelper) {
        instance.onboardingHelper = onboardingHelper;
    }

    public static void injectOnboardingTracker(OnboardingFragment instance, OnboardingTracker onboardingTracker) {
        instance.onboardingTracker = onboardingTracker;
    }

    public static void injectSmartLockCheckUseCase(OnboardingFragment instance, SmartLockCheckUseCase smartLockCheckUseCase) {
        instance.smartLockCheckUseCase = smartLockCheckUseCase;
    }

    public static void injectUseCaseExecutorBuilder(OnboardingFragment instance, UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }
}
