/*
 * Dagger-Android injector for LoyaltyProgramsListFragment from the list subpackage; the nested
 * Builder acts as the AndroidInjector.Factory.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms;

import com.garnolor.android.myhrs.account.loyaltyprograms.list.LoyaltyProgramsListFragment;

import dagger.android.AndroidInjector;

public interface LoyaltyProgramsListSubcomponent extends AndroidInjector<LoyaltyProgramsListFragment> {

    interface Builder extends AndroidInjector.Factory<LoyaltyProgramsListFragment> {
    }
}
