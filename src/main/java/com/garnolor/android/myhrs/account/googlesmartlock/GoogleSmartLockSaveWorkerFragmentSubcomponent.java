/*
 * Dagger subcomponent that injects GoogleSmartLockSaveWorkerFragment members; its nested factory
 * creates one for each worker fragment instance.
 */
package com.garnolor.android.myhrs.account.googlesmartlock;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GoogleSmartLockSaveWorkerFragmentSubcomponent extends AndroidInjector<GoogleSmartLockSaveWorkerFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GoogleSmartLockSaveWorkerFragment> { // NOSONAR
    }
}
