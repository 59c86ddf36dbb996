/*
 * Dagger-Android injector for LoyaltyProgramDetailsFragment from the details subpackage; its
 * nested Builder serves as the AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms;

import com.garnolor.android.myhrs.account.loyaltyprograms.details.LoyaltyProgramDetailsFragment;

import dagger.android.AndroidInjector;

public interface LoyaltyProgramDetailsSubcomponent extends AndroidInjector<LoyaltyProgramDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<LoyaltyProgramDetailsFragment> {
    }
}
