/*
 * Dagger-Android injector for LoyaltyProgramsActivity, whose nested Builder is its
 * AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms;

import dagger.android.AndroidInjector;

public interface LoyaltyProgramsActivitySubcomponent extends AndroidInjector<LoyaltyProgramsActivity> {

    interface Builder extends AndroidInjector.Factory<LoyaltyProgramsActivity> {
    }
}
