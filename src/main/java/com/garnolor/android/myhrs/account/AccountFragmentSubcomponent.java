/*
 * Dagger subcomponent that injects AccountFragment members; its nested factory creates one for
 * each fragment instance.
 */
package com.garnolor.android.myhrs.account;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AccountFragment> { // NOSONAR
    }
}
