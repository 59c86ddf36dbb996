/*
 * Dagger subcomponent that injects GoogleSmartLockFragment members; its nested factory creates one
 * for each fragment instance.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GoogleSmartLockFragmentSubcomponent extends AndroidInjector<GoogleSmartLockFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GoogleSmartLockFragment> { // NOSONAR
    }
}
