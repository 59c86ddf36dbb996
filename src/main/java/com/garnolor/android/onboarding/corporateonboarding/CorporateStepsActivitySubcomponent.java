/*
 * Dagger-Android injector for CorporateStepsActivity, whose nested factory creates an injector for
 * a given activity instance.
 */
package com.garnolor.android.onboarding.corporateonboarding;

import dagger.android.AndroidInjector;

// DI
public interface CorporateStepsActivitySubcomponent extends AndroidInjector<CorporateStepsActivity> {
  interface CorporateStepsActivitySubcomponentBuilder
      extends AndroidInjector.Factory<CorporateStepsActivity> {}
}
