package com.garnolor.android.onboarding.corporateonboarding;

import dagger.android.AndroidInjector;

/** Dagger Android injector for CorporateStepsActivity; the component builds it through its nested factory. */
public interface CorporateStepsActivityComponent extends AndroidInjector<CorporateStepsActivity> {
  interface Builder extends AndroidInjector.Factory<CorporateStepsActivity> {}
}
