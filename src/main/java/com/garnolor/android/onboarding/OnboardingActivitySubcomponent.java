/*
 * Dagger-Android injector for OnboardingActivity, with a nested factory that creates an injector
 * for a given activity.
 */
package com.garnolor.android.onboarding;

import dagger.android.AndroidInjector;

// DI
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
  interface OnboardingActivitySubcomponentBuilder
      extends AndroidInjector.Factory<OnboardingActivity> {}
}
