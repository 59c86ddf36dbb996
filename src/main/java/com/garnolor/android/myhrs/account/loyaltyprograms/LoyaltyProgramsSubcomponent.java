package com.garnolor.android.myhrs.account.loyaltyprograms;

import dagger.android.AndroidInjector;

/** Dagger Android injector for LoyaltyProgramsActivity; the component builds it through its nested factory. */
public interface LoyaltyProgramsSubcomponent extends AndroidInjector<LoyaltyProgramsActivity> {
  interface Factory extends AndroidInjector.Factory<LoyaltyProgramsActivity> {}
}
