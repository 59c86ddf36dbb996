/*
 * Dagger-Android injector for CorporateOnboardingActivity, whose nested factory creates an
 * injector for a given activity instance.
 */
package com.garnolor.android.onboarding.corporateonboarding;

import dagger.android.AndroidInjector;

// DI
public interface CorporateOnboardingActivitySubcomponent extends AndroidInjector<CorporateOnboardingActivity> {
  interface CorporateOnboardingActivitySubcomponentBuilder
      extends AndroidInjector.Factory<CorporateOnboardingActivity> {}
}
