/*
 * Dagger subcomponent that injects MyHRSAccountFragment members; its nested factory creates one
 * for each fragment instance.
 */
package com.garnolor.android.myhrs.account;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MyHRSAccountFragmentSubcomponent extends AndroidInjector<MyHRSAccountFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MyHRSAccountFragment> { // NOSONAR
    }
}
