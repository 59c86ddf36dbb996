package com.garnolor.android.onboarding.corporateonboarding;

import dagger.android.AndroidInjector;

/** Dagger Android injector for CorporateOnboardingActivity; the component builds it through its nested factory. */
public interface CorporateOnboardingActivityComponent extends AndroidInjector<CorporateOnboardingActivity> {
  interface Builder extends AndroidInjector.Factory<CorporateOnboardingActivity> {}
}
