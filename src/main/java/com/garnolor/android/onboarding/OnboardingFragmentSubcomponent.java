/*
 * Dagger-Android injector for OnboardingFragment, with a nested factory that creates an injector
 * for a given fragment.
 */
package com.garnolor.android.onboarding;

import dagger.android.AndroidInjector;

// DI
public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
  interface OnboardingFragmentSubcomponentBuilder
      extends AndroidInjector.Factory<OnboardingFragment> {}
}
